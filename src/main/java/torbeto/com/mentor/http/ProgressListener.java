package torbeto.com.mentor.http;

/**
 * Has a single method, so it can be written as a lambda.
 */
public interface ProgressListener {

    /**
     * @param bytesRead     已上传or下的字节数
     * @param expectedLength    总字节数
     * @param isDone    是否完成
     */
    void onProgress(long bytesRead,long expectedLength,boolean isDone);

}
