// Stand-in for IPicker (com.liuguangqiang.ipicker), not served on Maven Central: opens the system
// image picker and hands the picked images (at most the limit) to the listener as file paths of
// copies in the app's cache. Nothing is handed back when the pick is cancelled. Cropping is not offered.
package com.liuguangqiang.ipicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class IPicker {
    private static int limit = 1;
    private static OnSelectedListener onSelectedListener;

    public static void setLimit(int limit) {
        IPicker.limit = limit;
    }

    public static void setCropEnable(boolean cropEnable) {
    }

    public static void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public static void open(Activity activity) {
        activity.getFragmentManager().beginTransaction().add(new PickFragment(), "IPicker").commitAllowingStateLoss();
    }

    public interface OnSelectedListener {
        void onSelected(List<String> paths);
    }

    /** Starts the pick and receives its result for the activity that opened it. */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            List<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    String path = copy(uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!paths.isEmpty() && onSelectedListener != null) {
                onSelectedListener.onSelected(paths);
            }
        }

        /** Returns null when the image cannot be read. */
        private String copy(Uri uri) {
            ContentResolver resolver = getActivity().getContentResolver();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File file = new File(getActivity().getCacheDir(),
                    "ipicker_" + System.nanoTime() + "." + (extension != null ? extension : "jpg"));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
