// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served on Maven Central:
// shows the pictures full screen over the activity, one per swipeable page, loaded through the
// registered loader, with "page/total" below. The activity must be a FragmentActivity. A video
// entry shows what the loader draws from its video URL. There is no zoom and no opening animation.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    private final FragmentActivity activity;
    private final Bundle args = new Bundle();

    private GPreviewBuilder(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        args.putParcelableArrayList("data", new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        args.putInt("index", currentIndex);
        return this;
    }

    /** With true a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        args.putBoolean("singleFling", singleFling);
        return this;
    }

    /** The preview opens without animation, so there is no duration to set. */
    public GPreviewBuilder setDuration(int duration) {
        return this;
    }

    /**
     * The indicator type is ignored here, and the preview always shows the "page/total" text. The
     * library can also show dots instead.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public void start() {
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "GPreview");
    }

    public enum IndicatorType {
        Number
    }

    public static class PreviewFragment extends DialogFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            List<IThumbViewInfo> data = requireArguments().getParcelableArrayList("data");
            boolean singleFling = requireArguments().getBoolean("singleFling");
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            FrameLayout root = new FrameLayout(requireContext());
            root.setBackgroundColor(Color.BLACK);
            ViewPager2 pager = new ViewPager2(requireContext());
            TextView indicator = new TextView(requireContext());
            indicator.setTextColor(Color.WHITE);
            pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (singleFling) {
                        image.setOnClickListener(v -> dismiss());
                    }
                    return new RecyclerView.ViewHolder(image) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView image = (ImageView) holder.itemView;
                    IThumbViewInfo info = data.get(position);
                    String path = info.getUrl() != null ? info.getUrl() : info.getVideoUrl();
                    MySimpleTarget target = new MySimpleTarget() {
                        @Override
                        public void onResourceReady() {
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (errorDrawable != null) {
                                image.setImageDrawable(errorDrawable);
                            }
                        }
                    };
                    if (path != null && path.endsWith(".gif")) {
                        loader.displayGifImage(PreviewFragment.this, path, image, target);
                    } else {
                        loader.displayImage(PreviewFragment.this, path, image, target);
                    }
                }

                @Override
                public int getItemCount() {
                    return data.size();
                }
            });
            pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + data.size());
                }
            });
            int index = requireArguments().getInt("index");
            pager.setCurrentItem(index, false);
            indicator.setText((index + 1) + "/" + data.size());
            root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
            root.addView(indicator, params);
            return root;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            ZoomMediaLoader.getInstance().getLoader().clearMemory(requireContext());
        }
    }
}
