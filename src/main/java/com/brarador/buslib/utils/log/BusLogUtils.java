package com.brarador.buslib.utils.log;

import android.location.Location;
import android.util.Log;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.brarador.buslib.networks.entities.request.BusRequestBase;
import com.brarador.buslib.networks.entities.response.BusResponseEntity;

import androidx.collection.ArrayMap;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Utility dùng để log nội dung của object ra màn hình phục vụ debug
 */
class BusLogUtils {
    /**
     * Giao diện gọi lại đến client để xử lý nội dung cần log
     * @param <Param>kiểu tham số
     * @param <Result>kiểu kết quả trả về
     */
    public interface ICallbackPR<Param, Result> {
        Result call(Param pParam);
    }

    /** Danh sách các field dùng bên trong để cache dữ liệu */
    private static final HashMap<Class<?>, List<Field>> FIELD_LIST = new HashMap<>();
    private static final HashMap<Class<?>, List<Field>> FIELD_LIST_ANNOTATION = new HashMap<>();

    /**
     * Trả về danh sách các field có khai báo serializename
     * @param pClass kiểu class cần lấy danh sách
     * @return danh sách field
     */
    private static List<Field> getFieldsBySerializedName(final Class<?> pClass) {
        // Each class is scanned once, and the cached list itself is returned, so callers must not
        // modify it.
        List<Field> lout = FIELD_LIST_ANNOTATION.get(pClass);
        if(lout != null) {
            return lout;
        }
        final List<Field> lFields = getDeclaredFields(pClass);
        lout = new ArrayList<>();
        for (Field lField : lFields) {
            SerializedName annotation = lField.getAnnotation(SerializedName.class);
            if (annotation != null) {
                // cho phep truy cap
                lField.setAccessible(true);
                lout.add(lField);
            }
        }
        FIELD_LIST_ANNOTATION.put(pClass, lout);
        return lout;
    }

    /**
     * Trả về danh sách tất cả các field của lớp chỉ định
     * @param pClass lớp cần lấy danh sách
     * @return danh sách field
     */
    private static List<Field> getFields(final Class<?> pClass) {
		// The cached list is shared by every caller for this class and must not be modified.
		List<Field> out = FIELD_LIST.get(pClass);
		if (out != null) {
			return out;
		}
        out = getDeclaredFields(pClass);
        FIELD_LIST.put(pClass, out);
        return out;
    }

    /**
     * Lấy danh sách các field có khai báo của lớp chỉ định
     * @param pClass lớp chỉ định
     * @return danh sách field
     */
    private static List<Field> getDeclaredFields(Class<?> pClass) {
    	if (pClass == null) {
    		return null;
    	}
    	// A null class returns null. Otherwise this class's own declared fields lead the list.
    	List<Field> out = new ArrayList<Field>(Arrays.asList(pClass.getDeclaredFields()));
        Class<?> superClass = pClass.getSuperclass();
        while(superClass != null) {
    		// The walk stops once it reaches Object, so Object's own fields never appear. Fields
    		// are collected from this class first, then from each superclass in turn.
    		if (superClass.isInterface()  || superClass.isAssignableFrom(Object.class))
    			break;
    		else {
    			out.addAll(Arrays.asList(superClass.getDeclaredFields()));
    			superClass = superClass.getSuperclass();
            }
    	}

        return out;
    }

    /** Giá trị null */
    private static final String NULL_VALUE = "NULL#";

    /**
     * Trả về chuỗi gồm tên Class và nội dung các field của đối tượng
     *
     * @param pObject đối tượng cần tạo nội dung
     * @return StringBuilder chứa nội dung
     */
    public static StringBuilder parseObject(final Object pObject) {
        // Null, exceptions, strings, enums, locations and supported containers are rendered whole
        // here; only other objects reach the field walk.
        StringBuilder out = getLogCommonData(pObject);
        if (out != null) {
            return out;
        }
        out = new StringBuilder(pObject.getClass().getSimpleName());
        out.append(':');
        final List<Field> lObjFields = getFields(pObject.getClass());
        if (lObjFields == null) {
            return out.append("Không lấy được field của object");
        }
        for (Field field : lObjFields) {
            // Final fields and static fields are left out.
            if (field.getType().isLocalClass()
                    || Modifier.isFinal(field.getModifiers())
                    || Modifier.isStatic(field.getModifiers())) {
                // bỏ qua trường final hoặc có kiểu lớp cục bộ
                continue;
            }
            field.setAccessible(true);
            // Nested values go back through parseObject, so the whole object graph under pObject
            // is walked.
            appendFields(out, field, pObject, BusLogUtils::parseObject, field.getName() + " = ");
        }
        return out;
    }

    /**
     * Trả về chuỗi gồm nội dung của các field có khai báo SerializedName
     * @param pObject đối tượng cần tạo nội dung
     * @return nội dung
     */
    public static StringBuilder parseMessage(final Object pObject) {
        StringBuilder out = getLogCommonData(pObject);
        if (out != null) {
            return out;
        }
        out = new StringBuilder();
        final List<Field> fields = getFieldsBySerializedName(pObject.getClass());
        // When no field carries SerializedName, the fixed message is written instead.
        if (!fields.isEmpty()) {
            for (final Field field : fields) {
                final SerializedName annotation = field.getAnnotation(SerializedName.class);
                if (annotation == null)
                    // bỏ qua trường ko khai báo SerializedName
                    continue;
                // The label is the serialized name, so the log shows keys as sent rather than Java
                // field names.
                appendFields(out, field, pObject, BusLogUtils::parseMessage, annotation.value() + " = ");
            }
        } else {
            out.append("Không có field serialize");
        }
        return out;
    }

    /**
     * Trả về nội dung mô tả của giá trị truyền vào
     *
     * @param pObject kiển dữ liệu
     * @return nội dung mô tả
     */
    private static <T> StringBuilder getLogCommonData(final T pObject) {
        if (pObject == null) {
            return new StringBuilder("Giá trị truyền vào = null: ");
        } else if (pObject instanceof Exception) {
            return new StringBuilder("Exception: ").append(Log.getStackTraceString((Exception) pObject));
        } else if (pObject instanceof String) {
            return new StringBuilder(pObject.toString());
        } else if (pObject instanceof Number || pObject instanceof Boolean || pObject instanceof Character) {
            return new StringBuilder(String.valueOf(pObject));
        } else if (pObject instanceof Enum<?>) {
            Enum<?> e = (Enum<?>) pObject;
            StringBuilder out = new StringBuilder("Enum(ordinal = ");
            out.append(e.ordinal());
            out.append("#name = ");
            out.append(e.name());
            out.append(')');
            return out;
        } else if (pObject instanceof Location) {
            final Location loc = (Location) pObject;
            return new StringBuilder("Location: ").append(loc.getLatitude())
                    .append(',').append(loc.getLongitude());
        } else {
            // For an ordinary object, out stays null, which tells parseObject and parseMessage to
            // walk its fields instead. A primitive array is boxed element by element before it is
            // rendered.
            StringBuilder out = null;
            try {
                final Class<?> lClass = pObject.getClass();
                if (lClass.isArray()) {
                    // '#' closes the container text, as it closes each field in appendFields.
                    out = appendArray(toObjectArray(pObject)).append('#');
                } else if (isSubclassOf(lClass, List.class)) {
                    out = appendList((List) pObject).append('#');
                } else if (pObject instanceof SparseArray<?>) {
                    out = appendSparseArray((SparseArray<?>) pObject).append('#');
                } else if (pObject instanceof ArrayMap<?, ?>) {
                    out = appendArrayMap((ArrayMap<?, ?>) pObject).append('#');
                }
            } catch (Exception e) {
                LogBus.e(LogBus.TAG, e);
            }
            return out;
        }
    }

    /**
     * Thêm nội dung của danh sách field vào builder
     * @param pOUT đối tượng builder đầu ra
     * @param pField field cần thêm
     * @param pObject đối tượng dữ liệu
     * @param pCall hàm xử lý đặc biệt
     * @param pTitleField tiêu đề cho field
     */
    private static void appendFields(final StringBuilder pOUT, final Field pField,
                                     final Object pObject, final ICallbackPR<Object, StringBuilder> pCall,
                                     final String pTitleField) {
        try {
            if (pTitleField != null) {
                pOUT.append(pTitleField);
            }
            Class<?> lTypeClass = pField.getType();
            // Any failure from here on, including a failed cast below, is caught and only the
            // field name is logged. The title already appended then stays with no value and no
            // '#'.
            final Object lField = pField.get(pObject);
            if (lField == null) {
                pOUT.append(NULL_VALUE);
            } else if (lTypeClass.isEnum()) {
                Enum<?> lEnum = (Enum<?>) lField;
                pOUT.append("Enum(ordinal = ");
                pOUT.append(lEnum.ordinal());
                pOUT.append("#name = ");
                pOUT.append(lEnum.name());
                pOUT.append(")");
            } else if (lTypeClass.isAssignableFrom(String.class)) {
                pOUT.append(lField.toString());
            } else if (lTypeClass.isPrimitive()) {
                pOUT.append(lField);
            } else if (lTypeClass.isAssignableFrom(Location.class)) {
                final Location loc = (Location) lField;
                pOUT.append(loc.getLatitude());
                pOUT.append(',');
                pOUT.append(loc.getLongitude());
            } else if (lTypeClass.isArray()) {
                appendArray(pOUT, toObjectArray(lField), pCall);
            } else if (isSubclassOf(lTypeClass, List.class)) {
                appendList(pOUT, (List<?>) lField, pCall);
            } else if (lTypeClass.isAssignableFrom(SparseArray.class)) {
                appendSparseArray(pOUT, (SparseArray<?>) lField, pCall);
            } else if (isSubclassOf(lTypeClass, ArrayMap.class)) {
                appendArrayMap(pOUT, (ArrayMap<?, ?>) lField, pCall);
            } else {
                // pCall keeps the caller's mode: parseObject for field dumps, parseMessage for
                // serialized-name dumps.
                pOUT.append(pCall.call(lField));
            }
            // '#' ends every field entry, e.g. "id = 5#name = x#".
            pOUT.append('#');
        } catch (Exception e) {
            LogBus.e(LogBus.TAG, "Trường không truy cập = " + pField.getName());
        }
    }

    /**
     * Tạo builder mới chứa nội dung của danh sách
     *
     * @param pList danh sách cần thêm
     * @return builder
     */
    private static StringBuilder appendList(final List<?> pList) {
        return appendList(new StringBuilder(), pList, null);
    }

    /**
     * Tạo builder mới chứa nội dung của mảng
     *
     * @param pArray mảng dữ liệu
     * @return builder
     */
    private static StringBuilder appendArray(final Object[] pArray) {
        return appendArray(new StringBuilder(), pArray, null);
    }

    /**
     * Chuyển mảng bất kỳ (kể cả mảng kiểu nguyên thủy) thành mảng Object
     *
     * @param pArray mảng dữ liệu
     * @return mảng Object
     */
    private static Object[] toObjectArray(final Object pArray) {
        if (pArray instanceof Object[]) {
            return (Object[]) pArray;
        }
        final Object[] out = new Object[Array.getLength(pArray)];
        for (int i = 0; i < out.length; i++) {
            out[i] = Array.get(pArray, i);
        }
        return out;
    }

    /**
     * Tạo builder mới chứa nội dung của SparseArray
     *
     * @param pSparseArray đối tượng cần thêm
     * @return builder
     */
    private static StringBuilder appendSparseArray(final SparseArray<?> pSparseArray) {
        return appendSparseArray(new StringBuilder(), pSparseArray, null);
    }

    /**
     * Tạo builder mới chứa nội dung của ArrayMap
     *
     * @param pArrayList đối tượng cần thêm
     * @return builder
     */
    private static StringBuilder appendArrayMap(final ArrayMap<?, ?> pArrayList) {
        return appendArrayMap(new StringBuilder(), pArrayList, null);
    }

    /**
     * Thêm đối tượng vào chuỗi builder
     *
     * @param pOut  đối tượng builder
     * @param pList đối tượng thêm
     * @param pCall hàm xử lý đặc biệt
     * @return builder
     */
    private static StringBuilder appendList(final StringBuilder pOut, final List<?> pList, final ICallbackPR<Object, StringBuilder> pCall) {
        // A null list gives a new builder holding "Null" and leaves pOut untouched, so a caller
        // that ignores the return value appends nothing.
        if (pOut == null || pList == null) {
            return new StringBuilder("Null");
        }
        // Two strings "x" and "y" give "[list.size=2]{[0]=>(x)|[1]=>(y)}". A bar separates
        // entries, and none follows the last.
        pOut.append("[list.size=").append(pList.size()).append("]{");
        int count = pList.size();
        for (int i = 0; i < count; i++) {
            pOut.append("[").append(i).append("]=>(");
            // A null pCall comes from the one-argument overloads and falls back to parseObject.
            if (pCall != null) {
                pOut.append(pCall.call(pList.get(i)));
            } else {
                pOut.append(parseObject(pList.get(i)));
            }
            pOut.append(")");
            if (i < count - 1) {
                pOut.append("|");
            }
        }
        pOut.append("}");
        return pOut;
    }

    /**
     * Thêm đối tượng có dạng mảng vào chuỗi builder
     *
     * @param pOut   chuỗi builder
     * @param pArray mảng dữ liệu
     * @param pCall hàm xử lý đặc biệt
     * @return builder chứa dữ liệu mảng
     */
    private static StringBuilder appendArray(final StringBuilder pOut, final Object[] pArray, final ICallbackPR<Object, StringBuilder> pCall) {
        if (pOut == null || pArray == null) {
            return new StringBuilder("Null");
        }
        pOut.append("[array.length=").append(pArray.length).append("]{");
        for (int i = 0, l = pArray.length; i < l; i++) {
            pOut.append("[").append(i).append("]=>(");
            if (pCall != null) {
                pOut.append(pCall.call(pArray[i]));
            } else {
                pOut.append(parseObject(pArray[i]));
            }
            pOut.append(")");
            if (i < l - 1) {
                pOut.append("|");
            }
        }
        pOut.append("}");
        return pOut;
    }

    /**
     * Thêm đối tượng vào chuỗi builder
     * @param pOut đối tượng builder
     * @param pSparseArray đối tượng thêm
     * @param pCall hàm xử lý đặc biệt
     * @return builder
     */
    private static StringBuilder appendSparseArray(final StringBuilder pOut, final SparseArray<?> pSparseArray, final ICallbackPR<Object, StringBuilder> pCall) {
        // There is no null check here. The bracketed labels are the sparse array's int keys, not
        // positions.
        pOut.append("[sparsearray.size=").append(pSparseArray.size()).append("]{");
        int count = pSparseArray.size();
        for (int i = 0; i < count; i++) {
            pOut.append("[").append(pSparseArray.keyAt(i)).append("]=>(");
            if (pCall != null) {
                pOut.append(pCall.call(pSparseArray.valueAt(i)));
            } else {
                pOut.append(parseObject(pSparseArray.valueAt(i)));
            }
            pOut.append(")");
            if (i < count - 1) {
                pOut.append("|");
            }
        }
        pOut.append("}");
        return pOut;
    }

    /**
     * Thêm đối tượng vào chuỗi builder
     *
     * @param pOut       đối tượng builder
     * @param pArrayList đối tượng thêm
     * @param pCall      hàm xử lý đặc biệt
     * @return builder
     */
    private static StringBuilder appendArrayMap(final StringBuilder pOut, final ArrayMap<?, ?> pArrayList, final ICallbackPR<Object, StringBuilder> pCall) {
        pOut.append("[arraymap.size=").append(pArrayList.size()).append("]{");
        int count = pArrayList.size();
        for (int i = 0; i < count; i++) {
            pOut.append("[").append(pArrayList.keyAt(i).toString()).append("]=>(");
            if (pCall != null) {
                pOut.append(pCall.call(pArrayList.valueAt(i)));
            } else {
                pOut.append(parseObject(pArrayList.valueAt(i)));
            }
            pOut.append(")");
            if (i < count - 1) {
                pOut.append("|");
            }
        }
        pOut.append("}");
        return pOut;
    }

	/**
	 * Xác định 2 lớp cần kiểm tra có là lớp kế thừa của nhau không
	 *
	 * @param pSubClass lớp bên trong
	 * @param pClass    lớp cha
	 * @return true: là con của lớp cha<br/>
	 * false: không có quan hệ con cha
	 */
	public static boolean isSubclassOf(final Class<?> pSubClass, final Class<?> pClass) {
		// A match is the class itself, its direct superclass, or an interface it lists directly,
		// and the check repeats up the superclass chain. Interfaces extended by those interfaces
		// are not searched, and an interface passed as pSubClass matches only itself.
		if (pSubClass == null) {
			return false;
		}
		if (pSubClass.equals(pClass)) {
			return true;
		}
		if (pSubClass.getSuperclass() != null) {
			if (pSubClass.getSuperclass().equals(pClass)) {
				return true;
			} else {
				for (Class<?> pInter : pSubClass.getInterfaces()) {
					if (pInter.equals(pClass)) {
						return true;
					}
				}
				return isSubclassOf(pSubClass.getSuperclass(), pClass);
			}
		} else {
			return false;
		}
	}

    /**
     * Ghi log mảng Byte dạng Binary - Unsigned
     * 
     * @param data
     *            Mảng các số nguyên cần ghi log
     */
    public static String logBinary(final byte[] data) {
		if (data != null && data.length > 0) {
			StringBuilder b = new StringBuilder();
			b.append("{");
			// Masking maps the signed byte to 0..255, so -1 prints as 255. Null and empty arrays
			// both return the fixed message.
			b.append(data[0] & 0xFF);
			for (int i = 1; i < data.length; i++) {
				b.append(", ");
				b.append(data[i] & 0xFF);
			}
			b.append("};");
			return b.toString();
		} else {
			return "logBinary dữ liệu null";
		}
    }

	/**
	 * Ghi log mảng Byte dạng Công thức "{ 0x" + Integer.toHexString(b[i] &
	 * 0xFF) + ", "
	 * 
	 * @param data
	 *            Mảng các số nguyên cần ghi log
	 * @return "{ 0x..., 0x...}"
	 */
	public static String logHexa(final byte[] data) {
		if (data != null && data.length > 0) {
			StringBuilder b = new StringBuilder();
			b.append("{ 0x");
			// Hex digits are not zero padded, so bytes 10 and -1 give "{ 0xa, 0xff};".
			b.append(Integer.toHexString(data[0] & 0xFF));
			for (int i = 1; i < data.length; i++) {
				b.append(", 0x");
				b.append(Integer.toHexString(data[i] & 0xFF));
			}
			b.append("};");
			return b.toString();
		} else {
			return "logHexa dữ liệu null";
		}
	}

	/**
	 * Sinh chuỗi dạng tiêu chuẩn của 32 bit trong số nguyên truyền vào
	 * 
	 * @param byt
	 *            Số nguyên
	 * @return Chuỗi tiêu chuẩn
	 */
	public static String logBitSet(final int byt) {
		final StringBuilder sb = new StringBuilder();
		// Bits are appended lowest first, and the whole text is reversed at the end. A space
		// follows every eighth bit, including the 32nd, so the result begins with a space: 5 gives
		// " 00000000 00000000 00000000 00000101".
		int cnt = 0, b = byt;
		while (cnt < 32) {
			sb.append((b & 0x01) == 1 ? '1' : '0');
			b >>= 1;
			cnt++;
			if (cnt % 8 == 0) {
				// thêm khoảng cách giữa byte
				sb.append(" ");
			}
		}
		// đảo lại thứ tự của chuỗi
		return sb.reverse().toString();
	}

    /**
     * Trả về nội dung log của response nhận được
     *
     * @param pEntity response nhận được
     * @return nội dung log
     */
    public static String logMessage(final BusResponseEntity pEntity) {
        // Null returns an empty string without the prefix.
        if (pEntity == null) {
            return "";
        }
        return "Received BaseResponse: " + parseMessage(pEntity).toString();
    }

    /**
     * Trả về nội dung log của request gửi đi
     *
     * @param pRequest request gửi đi
     * @return nội dung log
     */
    public static String logMessage(final BusRequestBase pRequest) {
        if (pRequest == null) {
            return "";
        }
        return "Send BaseRequest: " + parseMessage(pRequest).toString();
    }
}
