package torbeto.com.mentor.p.bean;

/**
 * An attachment of a new action: the picked file and its name on the file server.
 */
public class TActionUploadFilesBean {
    public String localFileName;
    public String localFilePath;
    public String remoteFileName;
}
