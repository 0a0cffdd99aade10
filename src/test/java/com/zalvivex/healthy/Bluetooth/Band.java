package com.zalvivex.healthy.Bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListAdapter;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalvivex.AppHost;
import com.zalvivex.Base.Activity.ListViewActivity;
import com.zalvivex.healthy.Bluetooth.Model.DeviceModel;
import com.zalvivex.healthy.Bluetooth.ViewModel.BluetoothManager;
import com.zalvivex.healthy.Login.SignIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test support for the band jobs: the simulated bands of the device stand-ins, dialogs, pickers, rows. */
public final class Band {
    private Band() {}

    public static DeviceModel vp() {
        return new DeviceModel(DeviceModel.Type.VP, "Band V", "C4:7A:41:0B:2E:01");
    }

    public static DeviceModel trusang() {
        return new DeviceModel(DeviceModel.Type.TRUSANG, "Band Z", "D2:5E:8A:31:7C:02");
    }

    /**
     * Lets the seconds pass on the main looper's clock as well as in real time, so what the app and the
     * stand-ins post with a delay (band answers, timers) runs, and server answers arrive.
     */
    public static void pass(double seconds) {
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AppHost.run(0.03);
        }
    }

    /** Starts the app's activities that were asked for, as {@link AppHost#follow()} does, then lets the band answer. */
    public static Activity follow() {
        Activity last = AppHost.follow();
        pass(0.5);
        return last;
    }

    /** Pairs the band as the scan screen does: connect, then the password check. */
    public static void bind(DeviceModel band) {
        BluetoothManager.shared.connectDevice(band, ok -> BluetoothManager.shared.checkPassword(r -> {}));
        pass(1);
    }

    /** Unbinds the bound band, as My wristband does; the manager keeps its band across tests. */
    public static void unbind() {
        if (BluetoothManager.shared.isBind()) BluetoothManager.shared.disConnectDevice(r -> {});
        pass(0.5);
    }

    /** Taps a button of the dialog shown last. */
    public static void answer(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        pass(0.5);
    }

    /** Turns the picker shown last to the value and confirms it. */
    public static void pick(String value) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = AppHost.first(dialog.getWindow().getDecorView(), NumberPicker.class);
        picker.setValue(Arrays.asList(picker.getDisplayedValues()).indexOf(value));
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps a row of a list screen, as a user does. */
    public static void row(ListViewActivity activity, int position) {
        ListAdapter adapter = activity.getListView().getAdapter();
        View row = adapter.getView(position, null, activity.getListView());
        row.performClick();
        pass(0.5);
    }

    /** Taps the view that handles taps on the text shown under root. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        pass(0.3);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A row of a recycler list, laid out as the screen would lay it out. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 320, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen asked for with a request code, taken off the host's list of started screens. */
    public static IntentForResult forResult(Activity activity) {
        IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        return asked;
    }

    /** The JSON bodies of the requests to the path since the mark. */
    public static List<JSONObject> bodies(int mark, String path) {
        List<JSONObject> bodies = new ArrayList<>();
        for (String line : SignIn.sent(mark).split("\n")) {
            if (line.startsWith("POST /application/" + path + " ")) bodies.add(JSON.parseObject(line.substring(line.indexOf(' ', 5) + 1)));
        }
        return bodies;
    }
}
