package torbeto.com.mentor.p.bean;

/**
 * Reply of the gateway call that tells whether a resource is collected.
 */
public class If_collect_bean {
}
