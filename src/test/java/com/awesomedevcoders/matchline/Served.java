/*
 * Helpers for the matchline tests: start writes each endpoint's reply into folder as a .json file
 * and starts DataServer there, and row creates and binds a single list row directly through the
 * adapter.
 */
package com.awesomedevcoders.matchline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dataserver.DataServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The data server on replies written by a test, and list rows. */
public final class Served {
    private Served() {
    }

    /** Starts the server (port 18080, base_url) on pairs of endpoint and reply; ' stands for ". */
    public static DataServer start(File folder, String... endpointAndReply) throws IOException {
        // The arguments go in endpoint, reply pairs; an odd count fails on i + 1.
        for (int i = 0; i < endpointAndReply.length; i += 2) {
            // Endpoint name plus .json is the file the server answers from, and every ' becomes "
            // so tests can write JSON inside Java strings.
            Files.writeString(new File(folder, endpointAndReply[i] + ".json").toPath(), endpointAndReply[i + 1].replace('\'', '"'));
        }
        return DataServer.start(folder, 18080);
    }

    /** Row i of a list, bound by its adapter as the list would bind it. */
    public static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Passing the item's view type makes an adapter with several row kinds create the matching
        // holder; the row is never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }
}
