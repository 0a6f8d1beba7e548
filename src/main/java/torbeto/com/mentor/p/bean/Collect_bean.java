package torbeto.com.mentor.p.bean;

/**
 * Reply of the gateway call that saves a resource to the collection (res_saveCollect).
 */
public class Collect_bean {
}
