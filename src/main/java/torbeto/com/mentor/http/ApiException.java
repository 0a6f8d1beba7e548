/*
 * Checked exception that carries only a message, with no cause.
 */
package torbeto.com.mentor.http;

public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
