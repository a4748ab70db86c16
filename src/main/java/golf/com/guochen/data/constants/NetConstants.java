/*
 * Interface used as a holder for app-wide constants: the server base, storage settings, type and
 * status codes, label arrays, preference keys, request codes and toast texts. Fields declared
 * without modifiers are still public static final, as every interface field is. Most codes are
 * strings, but the network result codes, order states and request codes are ints. STATUS_SUCCEED
 * and STATUS_LOGION_ERRO are the values BaseRespBean compares code against.
 */
package golf.com.guochen.data.constants;

public interface NetConstants {

		public static final String BASE_URL = "http://golf.golfapp.example/golfball/";

		public static final String OPERATER = "YOUR_STORAGE_OPERATOR";
		public static final String PASSWORD = "YOUR_STORAGE_PASSWORD";//存储服务密码
		public static final String SPACE = "YOUR_STORAGE_BUCKET";//存储空间名
		/**
		 * Built once, when the interface is initialized, from the golf.server system property or
		 * its default, with the video path appended; setting the property later does not change
		 * it.
		 */
		public static final String UPLOAD_VIDEO = System.getProperty("golf.server", "http://image.golfapp.example/") + "golf/video/";//视频上传地址


		//图片类型
		String STATUS_IMG = "0";
		//视频类型
		String STATUS_VIDEO = "1";
		//收藏的是文章
		String COLLECTION_F = "1";
		//收藏的是视频
		String COLLECTION_D = "2";
		//备忘录是文章
		String TYPE_RECORD_F = "1";
		//备忘录是视频
		String TYPE_RECORD_D = "2";
		//备忘录浏览
		String RECROD_BROWSE = null;
		//备忘录点赞
		String RECROD_LIKE = "1";
		//资讯内容
		String ARTICLE_TYPE_ONE = "1";
		//资讯评论
		String ARTICLE_TYPE_TWO = "2";
		//商家标签
		public static final String[] field = {"林克斯球场", "内陆球场", "公园球场", "森林球场", "丘陵球场", "河川球场", "平原球场", "沙漠球场"};
		//文章标签
		public static final String[] TYPE_ARTICLE = {" 高尔夫球场", "环球高尔夫视频", "高尔夫教程", "高尔夫球场附近酒店", "北京高尔夫"};
		//评价标准
		public static final String[] mark = {"超级棒", "满意", "一般", "较差", "差"};
		//商家详情空间
		public static final String SELECT_POSITION = "position";
		//团队状态
		public static final String TEAM_OPEN = "0";
		public static final String TEAM_CLOSE = "1";
		public static final String TEAM_STATUS_MEMBER = "0";
		public static final String TEAM_STATUS_LEADER = "1";
		public static final String TEAM_STATUS_CREATE = "2";
		public static final int TEAM_MANAGGE_COUNT = 3;
		//保存在SharePreference的key
		public static final String SHAREPREFRENCE_KEY = "publish_article";
		public static final String SHAREPREFRENCE_TEAM_KEY = "save_team_require";
		//设置界面的常量
		public static final String WEB_URL = "http://news.sitehost.example/article";
		public static final String KEY_SET_GENERAL = "key_general";//通用设置sp
		public static final String KEY_SET_SECRET = "key_secret";//用户隐私设置sp
		/**
		 * The password-setting codes in this group are the strings 1, 2, 3, 5 and 6, so a new code
		 * must avoid these values.
		 */
		public static final String KEY_LOGIN_SET_CODE = "1";//登录密码设置
		public static final String KEY_BANK_CODE = "2";//银行卡密码设置
		public static final String KEY_LOGIN_FORGET_CODE = "3";//登录密码设置忘记密码
		public static final String KEY_PAY_SET_CODE = "5";//支付密码设置
		public static final String KEY_PAY_FORGET_CODE = "6";//提现密码设置忘记密码
		//搜索页面常量
		String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
		String KEY_SEARCH_FIEL_KEYWORD = "key_search_fixefile_keyword";
		//支付方式
		public static final String[] payWay = {"支付宝", "微信", "余额"};
		/**
		 * payWay has three labels at indexes 0 to 2, while these pay codes are the strings 1 to 3.
		 */
		public static final String PAY_ALIPAY = "1";
		public static final String PAY_WEICHAT = "2";
		public static final String PAY_OTHER = "3";
		//个人中心的tag
		public static final String PERSONAL_MINE = "1";
		public static final String PERSONAL_OTHERS = "2";
		public static final String PERSONAL_TYPE = "0";
		public static final String[] SEX = {"", "男", "女", "保密"};
		//提现的方式
		public static final String[] CASH_WAY = {"", "支付宝", "微信", "银行卡"};
		/**
		 * CASH_ONE to CASH_THREE are the strings 1 to 3; parsed with Integer.parseInt, they fall
		 * on indexes 1 to 3 of CASH_WAY, so CASH_TWO gives CASH_WAY[2], and none of them reaches
		 * slot 0.
		 */
		public static final String CASH_ONE = "1";
		public static final String CASH_TWO = "2";
		public static final String CASH_THREE = "3";
		//商家状态
		public static final String STATUS_D = "1";//待发布
		public static final String STATUS_E = "2";//待审核
		public static final String STATUS_F = "3";//通过
		//网络错误常量
		public static final int STATUS_SUCCEED = 0;
		/**
		 * BaseRespBean.isLoginError tests code against this value and isSucceed tests it against
		 * STATUS_SUCCEED; a code matching neither makes both return false.
		 */
		public static final int STATUS_LOGION_ERRO = 20001;
		/**
		 * These flags are the strings true and false, not booleans, so they must be compared as
		 * text with equals.
		 */
		public static final String BANK_UNSELECT = "false";
		public static final String BANK_ISSELECT = "true";
		/**
		 * There are eight labels here and eight int order codes below, running 0 to 7 with no
		 * gaps; nothing in this interface links a label to a code.
		 */
		public static final String ORDER_FINISH_STATUS = "已完成";
		public static final String ORDER_PAY_STATUS = "待付款";
		public static final String ORDER_PAYFINISH_STATUS = "已付款";
		public static final String ORDER_EVALUCATION_STATUS = "待评价";
		public static final String ORDER_EVALUCATION_YES = "已评价";
		public static final String ORDER_CANCEL_FINISH = "已取消";
		public static final String ORDER_CLOSE_STATUS = "已关闭";
		public static final String ORDER_REFUND_STATUS = "已退款";
		//订单状态
		public static final int ORDER_FINISH = 0;
		public static final int ORDER_PAY = 1;
		public static final int ORDER_PAYFINISH = 2;
		public static final int ORDER_CANCEL = 3;
		public static final int ORDER_REFUND = 4;
		public static final int ORDER_CLOSE = 5;
		public static final int ORDER_EVALUCATION = 6;
		public static final int ORDER_EVALUCATION_FINISH = 7;
		public static final int SELECT_PIC_KITKAT = 30;//4.4图片

		//requestCode
		public static final int IMAGE_CODE = 10;// 上传图片
		/**
		 * The values 10 to 16, 30 and 10086 in this interface are all distinct, so any of them
		 * used as request codes can be told apart when a result comes back.
		 */
		public static final int INTRO_CODE = 11;//团队介绍
		public static final int SLOGAN_CODE = 12;//团队口号
		public static final int NAME_CODE = 13;// 上传名称
		public static final int LOCATION_CODE = 14;// 上传位置
		public static final int USER_SEX = 15;
		public static final int USER_BIRTHDAY = 16;
		public static final int REQUEST_CALL_CODE = 10086;//拨打电话权限

		//toast
		public static final String ERROR_NEVERS = "网络出错了！";
		public static final String ERROR_LOGION = "请求出错了，请重试！";
		public static final String ERROR_LOGION_CLEAR = "登录信息过期，请重新登录！";

}
