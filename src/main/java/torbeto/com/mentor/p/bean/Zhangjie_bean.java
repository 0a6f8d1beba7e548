/*
 * Declares an empty class with no fields, constructors or methods.
 */
package torbeto.com.mentor.p.bean;

public class Zhangjie_bean {
}
