/*
 * Copies a bundled SQLite file from the app's assets into the app's databases folder the first
 * time it is needed, then opens it. The constructor fills the static DB_PATH from the given
 * context. openDateBase() joins DB_PATH and DB_NAME, copies the asset when no file is there yet,
 * and keeps the open handle. closeDatabase() releases that handle.
 */
package golf.com.guochen.guochengolf.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityPhoneDBManager
{
    /**
     * This app's own databases folder (/data/data/<package>/databases on a device); set when a
     * manager is made.
     */
    public static String  DB_PATH;                            // 在手机里存放数据库的位置
    public static final String  DB_NAME       = "city_phone.db";

    private SQLiteDatabase database;
    private Context         mContext;
    /**
     * Copy chunk size in bytes: the loop below moves at most this many bytes per read.
     */
    private final int       BUFFER_SIZE = 10240;                                                                                                                                 // 缓冲区大小
    
    
    public CityPhoneDBManager(Context context)
    {
        this.mContext = context;
        // getParent() turns the database file path into its folder. The field is static, so the
        // most recently built manager sets it for every instance.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent();
    }
    
    /**
     * @function 打开数据库文件
     */
    public void openDateBase()
    {
        // Call this after construction so DB_PATH is set. If the copy fails, the field becomes
        // null, and closeDatabase() allows for that.
        this.database = this.openDateBase(DB_PATH + "/" + DB_NAME);
    }
    
    /**
     * @param dbFile     参数为手机中数据库文件的路径
     * @return 当前的数据库
     */
    private SQLiteDatabase openDateBase(String dbFile)
    {
        // The database ships in assets; it is copied into place the first time.
        if (!new File(dbFile).exists())
        {
            // The folder has to exist before FileOutputStream can create the file inside it.
            new File(DB_PATH).mkdirs();
            try (InputStream is = mContext.getAssets().open(DB_NAME);
                 FileOutputStream fos = new FileOutputStream(dbFile))
            {
                byte[] buffer = new byte[BUFFER_SIZE];
                int count;
                while ((count = is.read(buffer)) > 0)
                {
                    fos.write(buffer, 0, count);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // The partial file is deleted so that the exists() check above does not skip the
                // copy on the next call and open a truncated database.
                new File(dbFile).delete();
                return null;
            }
        }
        // By this point the file is in place, so this opens the copied database rather than
        // creating an empty one.
        return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
    }
    
    /**
     * @function 关闭数据库
     */
    public void closeDatabase()
    {
        if (database != null && database.isOpen())
        {
            this.database.close();
        }
    }
}
