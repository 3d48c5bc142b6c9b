/*
 * Stream helpers that close without raising IOException, drain a byte stream into an array or
 * string, and copy bytes or characters in 4096-unit chunks. The int-returning copy variants
 * delegate to copyLarge and return -1 instead of an overflowed int once more than
 * Integer.MAX_VALUE units have moved.
 */
package kt.api.tools.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class IOUtils {
	public static void closeQuietly(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	public static byte[] toByteArray(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copy(input, output);
		return output.toByteArray();
	}

	public static String toString(InputStream input) throws IOException {
		// Decodes with the platform default charset, since no charset is passed.
		return new String(toByteArray(input));
	}

	public static int copy(InputStream input, OutputStream output) throws IOException {
		long count = copyLarge(input, output);
		// The copy has still run to the end of the input when -1 is returned; only the count is
		// lost.
		if (count > Integer.MAX_VALUE) {
			return -1;
		}
		return (int) count;
	}

	public static long copyLarge(InputStream input, OutputStream output) throws java.io.IOException {
		byte[] buffer = new byte[4096];
		long count = 0;
		int n;
		// Neither stream is closed here; the caller keeps ownership of both.
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}

	@Deprecated
	public static void copy(InputStream input, Writer output) throws IOException {
		// The reader uses the default charset and is not closed, so the caller's input stream
		// stays open.
		InputStreamReader in = new InputStreamReader(input);
		copy(in, output);
	}

	@Deprecated
	public static int copy(Reader input, Writer output) throws IOException {
		long count = copyLarge(input, output);
		if (count > Integer.MAX_VALUE) {
			return -1;
		}
		return (int) count;
	}

	@Deprecated
	public static long copyLarge(Reader input, Writer output) throws java.io.IOException {
		char[] buffer = new char[4096];
		long count = 0;
		int n;
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}
	@Deprecated
	public static List<String> removeRepeatData(List<String> list){
		List<String> newList = new ArrayList<String>();
		// Duplicates collapse through the HashSet, so the result's order follows hashing, not the
		// input order; a null list throws NullPointerException.
		Set<String> set = new HashSet<String>(list);  
		Iterator<String> iterator = set.iterator(); 
		while(iterator.hasNext()){
			String obj = iterator.next();
			newList.add(obj);
		}
		
		return newList;
	}
}
