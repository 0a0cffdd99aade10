/*
 * Reads QR codes from images and renders QR codes into bitmaps with ZXing. decodeQR by path loads
 * a bitmap and hands it to the bitmap overload, which binarizes the pixels and decodes with
 * QR-only, UTF-8 hints, returning null on any failure. createImage encodes text at high error
 * correction with no margin. When a logo is given, getScaleImage fits it to a fifth of each side
 * and it is painted over the centre.
 */
package com.zalvivex.Base.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalvivex.Others.Utils.images.ImageTool;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;
import java.util.Vector;

public class QRCodeUtils {

	public static String decodeQR(String imgPath) {

		// A null or empty path returns null before any file is read.
		if (TextUtils.isEmpty(imgPath)) {
			return null;
		}

		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		opt.inSampleSize = (int) (opt.outHeight / 400f);
		if (opt.inSampleSize <= 0) {
			opt.inSampleSize = 1;
		}
		// If the loader returns null, the overload below returns null as well.
		return decodeQR(ImageTool.getLocaleBitmap(imgPath));
	}

	public static String decodeQR(@Nullable Bitmap image) {

		if (image == null) {
			return null;
		}

		int width = image.getWidth();
		int height = image.getHeight();

		// Holds one ARGB int per pixel in row-major order with a stride equal to width; a 400x300
		// image needs 120,000 entries.
		int[] pixels = new int[width * height];

		image.getPixels(pixels, 0, width, 0, 0, width, height);
		RGBLuminanceSource  renderer = new RGBLuminanceSource(width, height, pixels);
		// HybridBinarizer turns luminance into black and white using local thresholds before the
		// reader searches for the code.
		BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(renderer));

		QRCodeReader reader = new QRCodeReader();

		Result result = null;
		String resultText = null;
		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);

		Vector<BarcodeFormat> vector = new Vector<BarcodeFormat>();
		vector.add(BarcodeFormat.QR_CODE);

		hints.put(DecodeHintType.POSSIBLE_FORMATS, vector);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		// A missing code, a checksum failure and a format error are reported only through the
		// stack trace; result stays null, so the method returns null.
		try {
			result = reader.decode(binaryBitmap, hints);
		} catch (NotFoundException | ChecksumException | FormatException e) {
			e.toString();
			e.printStackTrace();
		}
		if (result != null) {
			resultText = result.getText();
		}
		return resultText;
	}

	/**
	 * Returns null for empty text or when encoding throws WriterException. For a 500x500 code with
	 * a 200x100 logo, the logo is scaled to 100x50, so offsetX = (500-100)/2 = 200 and offsetY =
	 * (500-50)/2 = 225. Pixels 200..299 across by 225..274 down then come from the logo.
	 */
	public static Bitmap createImage(String url, int widthPix, int heightPix, @Nullable Bitmap logo) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}

		try {
			Bitmap scaleLogo = getScaleImage(logo, widthPix, heightPix);

			// Without a logo both sizes stay 0, so the logo test in the loop is never true and
			// every pixel comes from the matrix.
			int logoWidth = 0;
			int logoHeight = 0;
			int offsetX = widthPix / 2;
			int offsetY = heightPix / 2;
			if (scaleLogo != null) {
				logoWidth = scaleLogo.getWidth();
				logoHeight = scaleLogo.getHeight();
				offsetX = (widthPix - logoWidth) / 2;
				offsetY = (heightPix - logoHeight) / 2;
			}

			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H lets the code still decode while its centre is covered by the logo.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			// No quiet zone, so the modules span the whole requested size.
			hints.put(EncodeHintType.MARGIN, 0);

			int blackColor = 0xff000000;
			int whiteCOlor = 0xFFFFFFFF;

			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

			int[] pixels = new int[widthPix * heightPix];

			for (int y = 0; y < heightPix; y++) {
				for (int x = 0; x < widthPix; x++) {
					if (x >= offsetX && x < offsetX + logoWidth && y >= offsetY && y < offsetY + logoHeight) {
						int pixel = scaleLogo.getPixel(x - offsetX, y - offsetY);
						// transparent logo pixels fall back to the QR module beneath
						if (pixel == 0) {
							pixel = matrix.get(x, y) ? blackColor : whiteCOlor;
						}
						// The row-major index matches the stride widthPix that is later passed to
						// setPixels.
						pixels[y * widthPix + x] = pixel;
					} else {
						if (matrix.get(x, y)) {
							pixels[y * widthPix + x] = 0xff000000;
						} else {
							pixels[y * widthPix + x] = 0xffffffff;
						}
					}
				}
			}

			Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}


	public static Bitmap createImage(String url, int widthPix, int heightPix) {
		return createImage(url, widthPix, heightPix, null);
	}

	/**
	 * Takes the smaller of the two scale factors, so the logo keeps its aspect ratio and fits
	 * within a fifth of both sides. Small logos are enlarged: a 20x20 logo on a 500x500 code gets
	 * scale 5 and becomes 100x100.
	 */
	private static Bitmap getScaleImage(Bitmap bitmap, int widthPix, int heightPix) {

		if (bitmap == null) {
			return null;
		}
		Matrix matrix = new Matrix();

		float qrWidth = widthPix * 1f;
		float maxLogoWidth = qrWidth / 5;

		float qrHeight = heightPix * 1f;
		float maxLogoHeight = qrHeight / 5;

		float imageWidth = bitmap.getWidth();
		float imageHeight = bitmap.getHeight();

		float widthScale = maxLogoWidth / imageWidth;
		float heightScale = maxLogoHeight / imageHeight;

		float scale = widthScale < heightScale ? widthScale : heightScale;
		matrix.postScale(scale, scale);

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Luminance source built by casting each ARGB pixel to a byte, which keeps only the lowest 8
	 * bits, the blue channel.
	 */
	private static class BitmapLuminanceSource extends LuminanceSource {

		private final byte[] bitmapPixels;

		private BitmapLuminanceSource(Bitmap bitmap) {
			super(bitmap.getWidth(), bitmap.getHeight());
			int [] pixelsTemp = new int[bitmap.getWidth() * bitmap.getHeight()];
			bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];
			bitmap.getPixels(pixelsTemp, 0, getWidth(), 0, 0, getWidth(), getHeight());

			for (int i = 0; i < pixelsTemp.length; i++) {
				bitmapPixels[i] = (byte) pixelsTemp[i];
			}
		}

		@Override
		public byte[] getRow(int y, byte[] row) {
			// Copies row y out of the flat array; the caller's row must hold at least width bytes.
			System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
			return row;
		}

		@Override
		public byte[] getMatrix() {
			return bitmapPixels;
		}
	}

}
