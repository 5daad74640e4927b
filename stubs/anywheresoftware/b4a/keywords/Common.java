// Stand-in for the Basic4Android core's keywords.Common: the language's built-in keywords that this app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true;
	public static final Object Null = null;
	public static float Density = 1;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int White = Color.WHITE;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}
	}

	/**
	 * This stub holds only the screen diagonal, unlike the library's LayoutValues, which also
	 * carries Width, Height and Scale.
	 */
	public static class LayoutValues {
		private final float approximateScreenSize;

		LayoutValues(float approximateScreenSize) {
			this.approximateScreenSize = approximateScreenSize;
		}

		/** The screen's diagonal, in inches. */
		public float getApproximateScreenSize() {
			return approximateScreenSize;
		}
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		double width = dm.widthPixels / dm.xdpi, height = dm.heightPixels / dm.ydpi;
		return new LayoutValues((float) Math.sqrt(width * width + height * height));
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** A modal dialog: returns the DialogResponse of the button pressed. An empty text means no such button. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(false);
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		Msgbox.showAndWait(builder.create());
		return result[0];
	}

	/** Whether the module (an activity's class, or a class module instance) has a sub of that name. */
	public static boolean SubExists(BA ba, Object module, String sub) {
		return findSub(module, sub) != null;
	}

	public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws Exception {
		return findSub(module, sub).invoke(module instanceof Class ? null : module, argument);
	}

	private static Method findSub(Object module, String sub) {
		Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub))
				return m;
		}
		return null;
	}
}
