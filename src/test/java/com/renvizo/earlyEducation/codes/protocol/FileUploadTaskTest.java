/*
 * Tests chunked uploads and resumed downloads against the Device's server. The store's request log
 * shows which chunks were posted. The "file_upload_progress" preferences hold each file's upload
 * id, so a later task with the same path can resume that upload. Each test writes a seeded random
 * file into the cache folder and stops the server afterwards.
 */
package com.renvizo.earlyEducation.codes.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.HztApp;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

/** Chunked uploads that resume where they stopped, and downloads that go on from a byte. */
@RunWith(FreshProcessRunner.class)
public class FileUploadTaskTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Seeding Random with the size makes the content repeatable: the same size always gives the
     * same bytes.
     */
    private byte[] file(File f, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        Files.write(f.toPath(), bytes);
        return bytes;
    }

    /**
     * Counts chunk posts in the log and then clears it, so each call counts only the posts made
     * since the previous call.
     */
    private int partPosts() {
        int n = 0;
        for (String line : device.server.store.log) {
            if (line.startsWith("POST s/file/b/part")) {
                n++;
            }
        }
        device.server.store.log.clear();
        return n;
    }

    @Test
    public void uploadResumesAfterItsLastChunkAndStartsOverWhenTheServerLostIt() throws Exception {
        device = Device.signedIn("13800000000", "123456");
        File f = new File(HztApp.context.getCacheDir(), "big.bin");
        byte[] bytes = file(f, 1_300_000);
        device.server.store.log.clear();
        // A one-element array lets the lambda update the count it captures.
        int[] replies = {0};
        try { // the connection drops as the second chunk's answer comes
            new FileUploadTask('b', f.getPath(), -1, -1, p -> {
                // Throwing on the second progress callback mimics a dropped connection after the
                // second chunk was sent.
                if (++replies[0] == 2) throw new IllegalStateException("connection lost");
            }, -1).execute();
            fail();
        } catch (HztException e) { // the app's network error
            assertEquals(10002, e.getCode());
        }
        // Exactly two chunks reached the server before the failure.
        assertEquals(2, partPosts());
        String upid = device.server.store.obj("uploads").keySet().iterator().next();
        JSONObject up = device.server.store.obj("uploads").getJSONObject(upid);
        // The chunk size comes from the server's record and the chunk count is a ceiling division;
        // with 524288-byte chunks, 1,300,000 bytes need (1,300,000 + 524,287) / 524,288 = 3
        // chunks.
        int chunk = up.getJSONArray("parts").getJSONObject(0).getIntValue("partSize");
        int chunks = (bytes.length + chunk - 1) / chunk;

        FileUploadTask task = new FileUploadTask('b', f.getPath(), -1, -1, null, -1);
        task.execute();
        // The resumed task first asks the server about the stored upload id before posting
        // anything.
        assertTrue(String.join("\n", device.server.store.log).contains("GET s/file/upload/" + upid + "/ -> 200"));
        // Only the chunks after the two already sent are posted again.
        assertEquals(chunks - 2, partPosts());
        String url = task.getResultObj().getString("url");
        assertArrayEquals(bytes, (byte[]) device.server.store.find("files", "url", url).get("bytes"));
        // A finished upload leaves no entry in the server's uploads.
        assertTrue(device.server.store.obj("uploads").isEmpty());

        // Stores an id the server does not know, so the server answers 400 and the task must start
        // over and send every chunk.
        HztApp.context.getSharedPreferences("file_upload_progress", 0).edit().putString(f.getPath(), "gone").commit();
        new FileUploadTask('b', f.getPath(), -1, -1, null, -1).execute();
        assertTrue(String.join("\n", device.server.store.log).contains("s/file/upload/gone/ -> 400"));
        assertEquals(chunks, partPosts());
    }

    @Test
    public void uploadTheServerLostMidwayFailsWithTheServersWordAndForgetsItsId() throws Exception {
        device = Device.signedIn("13800000000", "123456");
        File f = new File(HztApp.context.getCacheDir(), "big.bin");
        file(f, 1_300_000);
        try { // the server loses the upload as soon as its first chunk is answered
            // The callback wipes the server's uploads after the first chunk, so the next chunk is
            // refused with 409.
            new FileUploadTask('b', f.getPath(), -1, -1, p -> device.server.store.obj("uploads").clear(), -1).execute();
            fail();
        } catch (HztException e) {
            assertEquals(409, e.getCode());
            assertEquals("上传已失效", e.getVellaMessage());
        }
        // After this failure the stored upload id for the path must be removed.
        assertFalse(HztApp.context.getSharedPreferences("file_upload_progress", 0).contains(f.getPath()));
    }

    @Test
    public void downloadGoesOnFromWhatIsAlreadyThere() throws Exception {
        device = Device.signedIn("13800000000", "123456");
        File f = new File(HztApp.context.getCacheDir(), "photo.bin");
        byte[] bytes = file(f, 300_000);
        FileUploadTask task = new FileUploadTask('b', f.getPath(), -1, -1, null, -1);
        task.execute();

        File saved = new File(HztApp.context.getCacheDir(), "saved.bin");
        // Zeros mark the earlier bytes, so they can be told apart from the random file content.
        byte[] partial = new byte[100_000]; // an earlier download stopped here (its bytes marked as zeros)
        Files.write(new File(saved.getPath() + ".dltmp").toPath(), partial);
        new DownloadProtocol(task.getResultObj().getString("url"), saved.getPath()).execute();
        byte[] got = Files.readAllBytes(saved.toPath());
        // The download is expected to resume 1024 bytes before the end of the partial file: the
        // first 98,976 bytes stay zeros and everything from there on matches the server copy.
        int from = partial.length - 1024;
        // The finished file must have the full length, not the partial length plus the whole file.
        assertEquals(bytes.length, got.length);
        assertArrayEquals(Arrays.copyOf(partial, from), Arrays.copyOf(got, from));
        assertArrayEquals(Arrays.copyOfRange(bytes, from, bytes.length), Arrays.copyOfRange(got, from, got.length));
    }
}
