/*
 * Tests FtpUtil's resumed upload against the FTP root in the server's state. A 200000-byte local
 * file seeded by Random(1) is prepared, and its first 120000 bytes are placed remotely under the
 * same name, as a part left by an earlier upload. After connect, resumeUpload and close, the
 * listener holds the progress percents and two reported names.
 */
package torbeto.com.mentor.componet;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FtpUtilTest extends WithServer {

    @Test
    public void anUploadGoesOnFromTheBrokenOffPartReportsProgressAndEndsUnderANewName() throws Exception {
        byte[] data = new byte[200000];
        new Random(1).nextBytes(data);
        File local = File.createTempFile("lesson", ".mp4");
        Files.write(local.toPath(), data);
        File dir = new File(server.state().ftpRoot, "share/Resource");
        dir.mkdirs();
        Files.write(new File(dir, local.getName()).toPath(), Arrays.copyOf(data, 120000)); // an earlier try's part

        final List<Integer> progress = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        FtpUtil ftp = FtpUtil.getInstance();
        ftp.setProgressBarListener(new FtpUtil.ProgressBarListener() {
            public void onUploadingListener(String localName, int p) { progress.add(p); }
            public void uploadCompletedListener(String localName, String remoteName) { names.add(remoteName); }
            public void onRename(String newName) { names.add(newName); }
        });
        ftp.connect();
        ftp.resumeUpload(local.getPath(), "share/Resource/");
        ftp.close();

        // The remote part holds 120000 of the 200000 bytes, which is 60 percent, so the first
        // progress reported lies above 60.
        assertTrue(progress.get(0) > 60);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // The second reported name carries the new file name after "//", and the first name must
        // be the remote directory, "//" and that same name.
        String name = names.get(1).split("//")[1];
        assertEquals("share/Resource//" + name, names.get(0));
        assertTrue(name.endsWith("_" + local.getName()));
        assertArrayEquals(data, Files.readAllBytes(new File(dir, name).toPath()));
        // Only one file is left in the directory, so no partial file stays beside the new one.
        assertEquals(1, dir.list().length);
        local.delete();
    }
}
