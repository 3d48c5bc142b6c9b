/*
 * Copies the app's private data directory to an external-storage folder and back. init must run
 * first: it computes both paths once, and later calls to init do nothing. export,
 * importFromDefault and importFrom all read those static fields. Export and import both go through
 * FileUtil.copyRecursively, passing the destination first and the source second, as both call
 * sites do.
 */
package kt.api.tools.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import kt.api.ui.Logger.ktlog;

public class ImportExportHelper {

	private static boolean isInitialized = false;
	public static String dataDirectory;
	private static String exportDir;
	
	public static void init(Context context) {
		if (!isInitialized) {
			// Built as the system data directory, then data, then the package name, and it ends in
			// a separator.
			dataDirectory = Environment.getDataDirectory().getAbsolutePath() + File.separator 
					+"data" + File.separator + context.getPackageName() + File.separator;
			
			exportDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator 
					+"HztDataExported"+File.separator;
			
			isInitialized = true;
		}
	}
	
	/**
	 * Export to default folder: /SD card/HztDataExported/
	 */
	public static boolean export() {
		Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeAsString = formatter.format(currentDate.getTime());
        // exportDir already ends in a separator, so the result is a folder inside it named an
        // underscore followed by the yyyyMMddHHmmss stamp.
        String exportPath = exportDir + "_"+timeAsString;
        
        return FileUtil.copyRecursively(exportPath, dataDirectory);
	}

	public static boolean importFromDefault() {
		// Reads from the fixed exported000 folder inside the export directory.
		return ImportExportHelper.importFrom(exportDir+File.separator+"exported000");
	}
	
	/**
	 * Import from the given path<br/>
	 * True if success
	 */
	public static boolean importFrom(String importPath) {
	    final File dir = new File(importPath);
        // A missing path or a plain file is rejected before any copy starts.
        if (dir.exists() && dir.isDirectory()) {
            return FileUtil.copyRecursively(dataDirectory, importPath);
        } else {
            ktlog.d("IMPORT", "Cannot import because " + importPath + " + is not a directory or it does not exist.");
            return false;
        }
	}
	
	/**
	 * Check if export is enabled (there is a file named exportable)
	 */
	public static boolean isExportEnabled(String filePath) {
		// filePath is joined without a separator, so it must already end with one for the check to
		// look inside that folder.
		File file = new File(filePath+"exportable");
		return file.exists();
	}

	/**
	 * Check if import is enabled (there is a file named importable)
	 */
	public static boolean isImportEnabled(String filePath) {
		File file = new File(filePath+"importable");
		return file.exists();
	}
}
