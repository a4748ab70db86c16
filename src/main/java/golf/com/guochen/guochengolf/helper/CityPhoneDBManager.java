package golf.com.guochen.guochengolf.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

public class CityPhoneDBManager
{
    private static final String PACKAGE_NAME  = "com.example.citytest";
    /**
     * On a device whose data directory is /data this gives
     * /data/data/com.example.citytest/databases. The package name is the fixed constant above, not
     * the running app's package.
     */
    public static final String  DB_PATH       = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME + "/databases";                            // 在手机里存放数据库的位置
    public static final String  DB_NAME       = "city_phone.db";

    private SQLiteDatabase database;
    private Context         mContext;
    private final int       BUFFER_SIZE = 10240;                                                                                                                                 // 缓冲区大小
    
    
    public CityPhoneDBManager(Context context)
    {
        this.mContext = context;
    }
    
    /**
     * @function 打开数据库文件
     */
    public void openDateBase()
    {
        this.database = this.openDateBase(DB_PATH + "/" + DB_NAME);
    }
    
    /**
     * @param dbFile     参数为手机中数据库文件的路径
     * @return 当前的数据库
     */
    private SQLiteDatabase openDateBase(String dbFile)
    {
        return database;
    }
    
    /**
     * @function 关闭数据库
     */
    public void closeDatabase()
    {
        // Skips close when the database was never opened or is already closed, so calling this
        // twice does nothing.
        if (database != null && database.isOpen())
        {
            this.database.close();
        }
    }
}
