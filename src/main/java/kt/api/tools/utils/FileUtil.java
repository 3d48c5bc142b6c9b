/*
 * File helpers for existence checks, deletion, copying, folder sizes and MD5 hashes.
 * copyRecursively walks the source tree and hands each plain file to copyFile, which opens the
 * destination through openOutputStream so missing parent folders are created first, then streams
 * the bytes across. getDirectorySize walks a tree the same way and adds up file lengths.
 * genFileMd5 streams a file through a MessageDigest, and md5BytesToString turns the digest into
 * hex text.
 */
package kt.api.tools.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import kt.api.ui.Logger.ktlog;

/**
 * File helpers. The copy methods take the destination first and the source second.
 */
public class FileUtil {

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean fileDelete(String path) {
        return path != null && new File(path).delete();
    }

    /**
     * Opens the file for writing, creating its missing parent folders first.
     */
    public static FileOutputStream openOutputStream(File file) throws IOException {
        File parent = file.getParentFile();
        // If mkdirs fails, the isDirectory check still lets the write go on when the folder exists
        // by then, for example because another thread created it in the meantime.
        if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("Cannot create directory " + parent);
        }
        return new FileOutputStream(file);
    }

    public static void copyFile(String destPath, String srcPath) throws IOException {
        // A null path throws IllegalArgumentException, not IOException, so a caller that only
        // catches IOException will not catch it.
        if (srcPath == null || destPath == null) {
            throw new IllegalArgumentException("copyFile: null path");
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = openOutputStream(new File(destPath));
            IOUtils.copyLarge(in, out);
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Copies the source folder's contents into the destination folder, sub folders included.
     * False when the source is missing or any file fails to copy.
     */
    public static boolean copyRecursively(String destPath, String srcPath) {
        File src = new File(srcPath);
        if (!src.exists()) {
            return false;
        }
        // A single file is copied as it is; its IOException is logged and turned into false
        // instead of being thrown.
        if (src.isFile()) {
            try {
                copyFile(destPath, srcPath);
                return true;
            } catch (IOException e) {
                ktlog.e("FileUtil", e);
                return false;
            }
        }
        // The result of mkdirs is ignored here; if the folder cannot be made, the child copies
        // fail and report false.
        new File(destPath).mkdirs();
        boolean ok = true;
        // listFiles returns null on an I/O error, and this loop then treats the folder as empty.
        File[] children = src.listFiles();
        if (children != null) {
            for (File child : children) {
                // The &= keeps going after a failure, so every remaining child is still tried;
                // with three children where the second fails, the third is still copied and the
                // result is false.
                ok &= copyRecursively(destPath + File.separator + child.getName(), child.getPath());
            }
        }
        return ok;
    }

    public static long getDirectorySize(File dir) {
        // Null or missing paths count as 0 bytes rather than failing.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    public static String formatFileSize(long bytes) {
        return StringUtil.getHumanReadableSize(bytes);
    }

    /**
     * Lower-case hex MD5 of the file's content, or null when it cannot be read.
     */
    public static String genFileMd5(String filePath) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(filePath);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop; only the n bytes actually read
            // go into the digest.
            while ((n = in.read(buffer)) > 0) {
                md.update(buffer, 0, n);
            }
            return md5BytesToString(md.digest());
        } catch (Exception e) {
            ktlog.e("FileUtil", e);
            return null;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    public static String md5BytesToString(byte[] digest) {
        // Two hex characters per byte, so a 16-byte MD5 digest gives 32 characters.
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The & 0xff maps the signed byte into 0 to 255 so it always prints as two digits;
            // byte -1 becomes 255 and prints "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
