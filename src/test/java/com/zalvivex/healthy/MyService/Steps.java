package com.zalvivex.healthy.MyService;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalvivex.AppHost;
import com.zalvivex.Others.Manager.Navigation;

import java.util.HashMap;
import java.util.Map;

/** Test support for the member-service jobs: stand-in data for one test, rows, uploads, extras. */
final class Steps {
    private static final Map<String, Object> saved = new HashMap<>();

    private Steps() {}

    /** Serves the JSON (null: nothing) at the path until {@link #restore()}. */
    static void data(String path, String json) {
        if (!saved.containsKey(path)) saved.put(path, AppHost.server.data.get(path));
        if (json == null) AppHost.server.data.remove(path);
        else AppHost.server.data.put(path, JSON.parse(json));
    }

    static void restore() {
        saved.forEach((path, value) -> {
            if (value == null) AppHost.server.data.remove(path);
            else AppHost.server.data.put(path, value);
        });
        saved.clear();
    }

    /** Taps the list row at the position, as a user does. */
    static void row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        AppHost.run(0.1);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.run(0.3);
    }

    /** The images uploaded (PUT outside the API) among the logged requests. */
    static long uploads(String sent) {
        return sent.lines().filter(r -> r.startsWith("PUT ") && !r.contains("/application/")).count();
    }

    static String extra(Intent intent, String key) {
        return String.valueOf(new Navigation.Result(intent).getSerializable(key));
    }
}
