/*
 * Stateless static helpers in four groups: mappers from small int codes to bytes or display names,
 * Android view conveniences, a close routine that picks its release call by the object's runtime
 * type, and string-concatenation shortcuts built on StringBuilder. The mappers come in two styles:
 * some throw NullPointerException via throw null for an unknown code, and others return the
 * four-letter string "null". No method keeps state, so call order does not matter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils {
	public static byte toByteValue(int number) {
		byte b;
		// Codes 1 to 4 map to the same byte value; any other code, e.g. 0 or 5, throws
		// NullPointerException.
		if (number != 1) {
			if (number != 2) {
				if (number != 3) {
					if (number != 4) {
						throw (null);
					}
					b = 4;
				} else {
					b = 3;
				}
			} else {
				b = 2;
			}
		} else {
			b = 1;
		}
		return b;
	}

	public static String operatorSymbol(int num) {
		String str;
		// Codes 1–7 give operator symbols in the same order as the names in selectorOpName, e.g. 3
		// is ^= and StartsWith; other codes throw NullPointerException.
		switch (num) {
			case 1:
				str = "=";
				break;
			case 2:
				str = "!=";
				break;
			case 3:
				str = "^=";
				break;
			case 4:
				str = "$=";
				break;
			case 5:
				str = "*=";
				break;
			case 6:
				str = "~=";
				break;
			case 7:
				str = "|=";
				break;
			default:
				throw null;
		}
		return str;
	}


	public static void setTintedImage(ImageView imageView, int imageResId, Context drawable, int imageTintList) {
		imageView.setImageResource(imageResId);
		// The parameter named drawable is the Context that resolves the tint resource id into a
		// ColorStateList.
		ColorStateList stateList = drawable.getColorStateList(imageTintList);
		imageView.setImageTintList(stateList);
	}

	// Releases the given resource according to its runtime type
	public static void closeQuietly(Cursor cursor) {
		if (cursor instanceof AutoCloseable) {
			cursor.close();
			return;
		}
		if (cursor instanceof ExecutorService) {
			ExecutorService service = (ExecutorService) cursor;
			// The shared common pool is never shut down; any other executor is shut down and then
			// waited on.
			if (service != ForkJoinPool.commonPool()) {
				boolean terminated = service.isTerminated();
				if (!terminated) {
					service.shutdown();
					boolean interrupted = false;
					// Waits in one-day slices until the executor terminates. The first interrupt
					// escalates to shutdownNow, later interrupts are swallowed, and the thread's
					// interrupt flag is restored afterwards.
					while (!terminated) {
						try {
							terminated = service.awaitTermination(1, TimeUnit.DAYS);
						} catch (InterruptedException e) {
							if (!interrupted) {
								service.shutdownNow();
								interrupted = true;
							}
						}
					}
					if (interrupted) {
						Thread.currentThread().interrupt();
					}
				}
			}
			return;
		}
		if (cursor instanceof TypedArray) {
			((TypedArray) cursor).recycle();
			return;
		}
		if (cursor instanceof MediaMetadataRetriever) {
			try {
				((MediaMetadataRetriever) cursor).release();
			} catch (java.io.IOException e) {
				// release() declares IOException from API 35 on.
				throw new java.io.UncheckedIOException(e);
			}
			return;
		}
		if ((Object) cursor instanceof MediaDrm) {
			((MediaDrm) (Object) cursor).release();
			return;
		}
		// Any other type is rejected, as in Helpers.closeResource.
		throw new IllegalArgumentException();
	}

	/**
	 * A null argument returns silently. Any non-null value throws ClassCastException (Helpers.throwIfNotNull).
	 */
	public static void failIfNotNull(Object obj) {
		if (obj == null) {
			return;
		}
		Helpers.throwIfNotNull(obj);
	}

	public static View inflateView(ViewGroup parentView, int layoutResId, ViewGroup root, boolean attachToRoot) {
		// parentView only supplies the Context. The view is inflated into root, and when
		// attachToRoot is true and root is non-null, LayoutInflater returns root rather than the
		// new view.
		return LayoutInflater.from(parentView.getContext()).inflate(layoutResId, root, attachToRoot);
	}

	/**
	 * The string comes first despite the parameter order: concatLong(5, "n=") returns "n=5".
	 */
	public static String concatLong(long value, String s_input) {
		StringBuilder builder = new StringBuilder(s_input);
		builder.append(value);
		return builder.toString();
	}

	public static String concatWithFragment(String prefix, Fragment baseFragment, String suffix) {
		StringBuilder builder = new StringBuilder(prefix);
		// Appends the fragment's toString, or the text null for a null fragment.
		builder.append(baseFragment);
		builder.append(suffix);
		return builder.toString();
	}

	public static String concat(String input, String toAppend) {
		StringBuilder builder = new StringBuilder(input);
		builder.append(toAppend);
		return builder.toString();
	}

	public static String concatFive(String init, String a, String b, String c, String d) {
		StringBuilder builder = new StringBuilder(init);
		builder.append(a);
		builder.append(b);
		builder.append(c);
		builder.append(d);
		return builder.toString();
	}

	// Concat utils
	public static String concatBuilder(String input, StringBuilder builder) {
		// StackFrameBuilder uses this to put a prefix before its list of missing properties.
		StringBuilder result = new StringBuilder(input);
		result.append(builder);
		return result.toString();
	}

	/**
	 * Changes the caller's builder and returns its whole content, not just a and b.
	 */
	public static String appendTwo(StringBuilder sb, String a, String b) {
		sb.append(a);
		sb.append(b);
		return sb.toString();
	}

	/**
	 * Returns the builder itself so callers can keep appending.
	 */
	public static StringBuilder newBuilderFive(String init, String a, String b, String c, String d) {
		StringBuilder builder = new StringBuilder(init);
		builder.append(a);
		builder.append(b);
		builder.append(c);
		return builder.append(d);
	}


	public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
		builder.append(a);
		builder.append(b);
		builder.append(c);
		builder.append(d);
	}

	/**
	 * Example: 4 gives RIGHT, and 10 throws NullPointerException.
	 */
	public static String alignmentName(int alignment) {
		String str;
		switch (alignment) {
			case 1:
				str = "NONE";
				break;
			case 2:
				str = "LEFT";
				break;
			case 3:
				str = "TOP";
				break;
			case 4:
				str = "RIGHT";
				break;
			case 5:
				str = "BOTTOM";
				break;
			case 6:
				str = "BASELINE";
				break;
			case 7:
				str = "CENTER";
				break;
			case 8:
				str = "CENTER_X";
				break;
			case 9:
				str = "CENTER_Y";
				break;
			default:
				throw null;
		}
		return str;
	}

	/**
	 * Unknown codes give the string "null", not a null reference, so the result is never null.
	 */
	public static String selectorOpName(int op) {
		String opName;
		switch (op) {
			case 1:
				opName = "Equals";
				break;
			case 2:
				opName = "NotEquals";
				break;
			case 3:
				opName = "StartsWith";
				break;
			case 4:
				opName = "EndsWith";
				break;
			case 5:
				opName = "Contains";
				break;
			case 6:
				opName = "ContainsToken";
				break;
			case 7:
				opName = "DashMatch";
				break;
			default:
				opName = "null";
				break;
		}
		return opName;
	}

	/**
	 * Codes 1–4 map to names; any other code gives the string "null".
	 */
	public static String statusName(int status) {
		String statusName;
		switch (status) {
			case 1:
				statusName = "RUNNING";
				break;
			case 2:
				statusName = "COMPLETED";
				break;
			case 3:
				statusName = "CANCELED";
				break;
			case 4:
				statusName = "FAILED";
				break;
			default:
				statusName = "null";
				break;
		}
		return statusName;
	}

	/**
	 * Codes 1–4 map to names; any other code gives the string "null".
	 */
	public static String cacheSourceName(int cacheSource) {
		String cacheSourceName;
		switch (cacheSource) {
			case 1:
				cacheSourceName = "MEMORY_CACHE";
				break;
			case 2:
				cacheSourceName = "MEMORY";
				break;
			case 3:
				cacheSourceName = "DISK";
				break;
			case 4:
				cacheSourceName = "NETWORK";
				break;
			default:
				cacheSourceName = "null";
				break;
		}
		return cacheSourceName;
	}
}
