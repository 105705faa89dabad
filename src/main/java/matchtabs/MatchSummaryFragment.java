/*
 * Lists the match's events as adapter kind 0 rows; it reads the "events" reply and turns each
 * entry into an EventItem.
 */
package matchtabs;

import app.matchlist.EventItem;

import org.json.JSONObject;

import overview.ListPage;

/** The match's events (adapter kind 0): goals, substitutions, cards, missed penalties. */
public final class MatchSummaryFragment extends ListPage {
    public MatchSummaryFragment() {
        super("events", 0);
    }

    @Override
    protected Object row(JSONObject entry) {
        EventItem event = new EventItem();
        // optString returns the empty string for any missing key, so every field is non-null even
        // when an entry lacks some keys.
        event.side = entry.optString("side");
        event.type = entry.optString("type");
        event.label = entry.optString("label");
        event.detail = entry.optString("detail");
        event.relatedPlayer = entry.optString("related_player");
        event.playerOut = entry.optString("player_out");
        return event;
    }
}
