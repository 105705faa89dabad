/*
 * Holds the trigger event names of one in-app messaging campaign, as given.
 */
package messaging;

import java.util.List;

/** One in-app messaging campaign: the event names that trigger it. */
public final class CampaignContent {
    public final List triggers;

    public CampaignContent(List triggers) {
        this.triggers = triggers;
    }
}
