package torbeto.com.mentor.componet;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's FTP client: uploads a picked file into a folder of the resource server's FTP share,
 * going on from where an earlier, broken-off upload of the same file stopped (断点上传), then renames
 * it to a unique name. The server's address comes from the settings mentor.ftp.host and
 * mentor.ftp.port (system properties), by default the server's fixed address.
 * Callers run connect and resumeUpload off the main thread; the listener is called on that thread.
 */
public class FtpUtil {

    /** Progress and completion of resumeUpload. */
    public interface ProgressBarListener {
        /** Percent (0-100) of the whole file on the server, resumed part included. */
        void onUploadingListener(String localName, int progressBar);

        /** The file is complete under its new name (remoteName: the folder's path to it). */
        void uploadCompletedListener(String localName, String remoteName);

        /** Called last: the folder as given, "/", the new name, e.g. "share/Resource//1552370000000_a.mp4". */
        void onRename(String newName);
    }

    private static final String HOST = "203.0.113.10";
    private static final int PORT = 21;
    private static final String USER = "mentor", PASSWORD = "mentor2019";

    private static FtpUtil instance;

    private final FTPClient client = new FTPClient();
    private ProgressBarListener listener;
    private volatile boolean cancelled;

    public static synchronized FtpUtil getInstance() {
        if (instance == null) instance = new FtpUtil();
        return instance;
    }

    public void setProgressBarListener(ProgressBarListener listener) {
        this.listener = listener;
    }

    /** Opens a fresh, logged-in connection (binary, passive). */
    public synchronized void connect() throws IOException {
        close();
        cancelled = false;
        client.setControlEncoding("UTF-8");
        client.connect(System.getProperty("mentor.ftp.host", HOST), Integer.getInteger("mentor.ftp.port", PORT));
        if (!FTPReply.isPositiveCompletion(client.getReplyCode()) || !client.login(USER, PASSWORD)) {
            String reply = client.getReplyString();
            close();
            throw new IOException("FTP log-in refused: " + reply);
        }
        client.setFileType(FTP.BINARY_FILE_TYPE);
        client.enterLocalPassiveMode();
    }

    /**
     * Uploads the local file into remoteDir (made if missing), appending to a part of it already there,
     * then renames it to a unique name. Throws on failure, and after cancelUpload.
     */
    public void resumeUpload(String localPath, String remoteDir) throws IOException {
        File local = new File(localPath);
        String name = local.getName();
        for (String part : remoteDir.split("/")) {
            if (part.isEmpty() || client.changeWorkingDirectory(part)) continue;
            if (!client.makeDirectory(part) || !client.changeWorkingDirectory(part)) {
                throw new IOException("FTP folder refused: " + remoteDir);
            }
        }
        long total = local.length(), done = 0;
        FTPFile[] there = client.listFiles(name);
        if (there.length == 1 && there[0].getSize() <= total) done = there[0].getSize();
        int last = -1;
        try (InputStream in = new FileInputStream(local)) {
            for (long skipped = 0; skipped < done; ) skipped += in.skip(done - skipped);
            OutputStream out = done > 0 ? client.appendFileStream(name) : client.storeFileStream(name);
            if (out == null) throw new IOException("FTP upload refused: " + client.getReplyString());
            try {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    if (cancelled) throw new IOException("upload cancelled");
                    out.write(b, 0, n);
                    done += n;
                    int p = (int) (done * 100 / total);
                    if (p != last && listener != null) listener.onUploadingListener(name, last = p);
                }
            } finally {
                out.close();
            }
        }
        if (!client.completePendingCommand()) throw new IOException("FTP upload failed: " + client.getReplyString());
        if (last != 100 && listener != null) listener.onUploadingListener(name, 100);
        String unique = System.currentTimeMillis() + "_" + name;
        if (!client.rename(name, unique)) throw new IOException("FTP rename refused: " + client.getReplyString());
        if (listener != null) {
            listener.uploadCompletedListener(name, remoteDir + "/" + unique);
            listener.onRename(remoteDir + "/" + unique);
        }
    }

    /** Stops a running resumeUpload, which then throws; what was sent stays for a later resume. */
    public void cancelUpload() {
        cancelled = true;
    }

    /** Logs out and disconnects; does nothing when not connected. */
    public synchronized void close() {
        if (!client.isConnected()) return;
        try {
            client.logout();
        } catch (IOException ignored) {
        }
        try {
            client.disconnect();
        } catch (IOException ignored) {
        }
    }
}
