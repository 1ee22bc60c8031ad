package com.brarador.buslib.utils.log;

import android.util.Log;

import com.brarador.buslib.networks.BusAppData;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Lớp này dùng để viết nhật ký hỗ trợ debug chương trình<br>
 * Lưu ý: luôn luôn sử dụng lớp này trong suốt ứng dụng để dễ dàng quản lý,
 * lọc,...
 */
public class LogBus {

	/** TAG mặc định khi ghi log */
	public static final String TAG = "SDK_BUS";

	private static final boolean SENTLOGMAIL = false;
	public static final StringBuffer sTrBufferLog = new StringBuffer();
	private static final boolean isTraceBufferLog = false;
	private static final String TAG_ERROR = "LOG_E";
	private static String newLine = "";

	public final static int VERBOSE = 1;
	public final static int DEBUG = 2;
	public final static int INFO = 3;
	public final static int WARN = 4;
	public final static int ERROR = 5;
	public final static int WTF = 6;

	static {
		newLine = System.getProperty("line.separator") + "<br/>";
	}

	/**
	 * Không thực hiện gì
	 *
	 * @param pE ngoại lệ
	 */
	public static void logSentMail(Exception pE) {
	}

	/**
	 * Không thực hiện gì
	 *
	 * @param pContent nội dung log
	 */
	public static void logSentMail(String pContent) {
	}

	private static void MyLog(int LOG_LEVEL, String tag, String content) {
		// logLargeString calls in without its own check, so this guard is what keeps it silent.
		if (!isLog()) {
			return;
		}
		// Frame 4 is taken as the logging call site, counting past getStackTrace's own frames,
		// MyLog and the public method. This holds only when logged code calls a public method that
		// calls MyLog directly; any extra layer shifts it.
		StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
		String fileName = stacks[4].getFileName();
		String methodName = stacks[4].getMethodName();
		int lineNumber = stacks[4].getLineNumber();
		// The first letter is upper-cased, e.g. "onClick" becomes "OnClick".
		methodName = methodName.substring(0, 1).toUpperCase()
				+ methodName.substring(1);
		// The location prefix is added before splitting, so only the first chunk carries it.
		content = "[ (" + fileName + ":" + lineNumber + ")#" + methodName
				+ " ] " + content;
		String rest = null;

		// chia nội dung thành các đoạn tối đa 3000 ký tự
		while (content != null && content.length() > 0) {
			if (content.length() > 3000) {
				rest = content.substring(3000);
				content = content.substring(0, 3000);
			}
			switch (LOG_LEVEL) {
			case VERBOSE:
				Log.v(tag, content);
				break;
			case DEBUG:
				Log.d(tag, content);
				break;
			case INFO:
				Log.i(tag, content);
				break;
			case WARN:
				Log.w(tag, content);
				break;
			case ERROR:
				Log.e(tag, content);
				break;
			case WTF:
				Log.wtf(tag, content);
				break;
			// Unknown levels are logged as errors.
			default:
				Log.e(tag, content);
			}
			// rest must be reset here, otherwise the last chunk would be logged again without
			// end. Content of 7000 characters goes out as 3000, 3000 and 1000.
			content = rest;
			rest = null;
		}
	}

	/**
	 * Ghi log lỗi
	 *
	 * @param pTag     TAG của log
	 * @param pContent nội dung log
	 */
	public static void e(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(ERROR, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log lỗi cho từng nội dung truyền vào
	 *
	 * @param pTag      TAG của log
	 * @param pContents các nội dung log
	 */
	public static void e(String pTag, String... pContents) {
		if (!isLog()) {
			return;
		}
		try {
			if (pContents != null) {
				// Each content becomes its own entry with its own location prefix.
				for (String content : pContents) {
					MyLog(ERROR, pTag, content);
				}
			} else {
				MyLog(ERROR, pTag, "[Nội dung log e NULL hoặc RỖNG]");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Trả về chuỗi stack trace của ngoại lệ
	 *
	 * @param pE dữ liệu sẽ tạo log
	 * @return chuỗi stack trace
	 */
	public static String printStackTrace(Exception pE) {
		// This is not gated by isLog; the text is returned whether logging is on or not.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		pE.printStackTrace(pw);
		return sw.toString();
	}

	/**
	 * Ghi log các ngoại lệ
	 *
	 * @param pE ngoại lệ cần hiển thị log
	 */
	public static void e(Throwable pE) {
		if (!isLog()) {
			return;
		}
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			pE.printStackTrace(pw);
			// The trace is turned into text so that MyLog splits it like any other content.
			MyLog(ERROR, TAG, sw.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log các ngoại lệ kèm message
	 *
	 * @param pTag message ghi kèm
	 * @param pE ngoại lệ cần hiển thị log
	 */
	public static void e(String pTag, Throwable pE) {
		if (!isLog()) {
			return;
		}
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			pE.printStackTrace(pw);
			// pTag is written as a message under the fixed TAG, followed by the trace as a second
			// entry.
			MyLog(ERROR, TAG, pTag);
			MyLog(ERROR, TAG, sw.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log lỗi
	 *
	 * @param pContent nội dung log
	 */
	public static void e(String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(ERROR, TAG, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log Debug
	 *
	 * @param pContent nội dung log
	 */
	public static void d(String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(DEBUG, TAG, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log Debug
	 *
	 * @param pTag     nội dung TAG
	 * @param pContent nội dung log
	 */
	public static void d(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(DEBUG, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log các ngoại lệ
	 *
	 * @param pE ngoại lệ cần hiển thị log
	 */
	public static void d(Throwable pE) {
		if (!isLog()) {
			return;
		}
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			pE.printStackTrace(pw);
			MyLog(DEBUG, TAG, sw.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log thông tin
	 *
	 * @param pContent nội dung log
	 */
	public static void i(String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(INFO, TAG, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Ghi log thông tin
     *
     * @param pTag     TAG của log
     * @param pContent nội dung log
     */
	public static void i(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(INFO, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Ghi log các ngoại lệ
     *
     * @param pTag TAG của log (không dùng)
     * @param pE   ngoại lệ cần hiển thị log
     */
	public static void printStackTrace(String pTag, Exception pE) {
		try {
			if (!isLog())
				return;
			// This goes to standard error, not through MyLog, so no tag or location prefix is
			// added.
			pE.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log chi tiết (verbose)
	 *
	 * @param pTag     TAG của log
	 * @param pContent nội dung log
	 */
	public static void v(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(VERBOSE, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log chi tiết (verbose)
	 *
	 * @param pContent nội dung log
	 */
	public static void v(String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(VERBOSE, TAG, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log cảnh báo
	 *
	 * @param pTag     TAG của log
	 * @param pContent nội dung log
	 */
	public static void w(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(WARN, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Ghi log cảnh báo
     *
     * @param pContent nội dung log
     */
	public static void w(String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(WARN, TAG, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ghi log WTF
	 *
	 * @param pTag     nội dung TAG
	 * @param pContent nội dung log
	 */
	public static void wtf(String pTag, String pContent) {
		if (!isLog()) {
			return;
		}
		try {
			MyLog(WTF, pTag, pContent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Ghi log kích thước lớn
     *
     * @param pTAG     mã ghi log
     * @param longInfo thông tin log
     */
	public static void logLargeString(String pTAG, String longInfo) {
		if (longInfo == null)
			longInfo = "[Nội dung log bị null]";
		// The text is split in a loop at 3000 characters and always logged at ERROR. Unlike the
		// other entry points, exceptions from MyLog are not caught here.
		while (longInfo.length() > 3000) {
			MyLog(ERROR, pTAG, longInfo.substring(0, 3000));
			longInfo = longInfo.substring(3000);
		}
		MyLog(ERROR, pTAG, longInfo);
	}

	/**
	 * Kiểm tra xem có cho phép ghi log hay không
	 *
	 * @return true nếu được phép ghi log
	 */
    public static boolean isLog() {
        // The flag is read on every call rather than cached here.
        return BusAppData.getInstance().isAllowLog();
    }
}
