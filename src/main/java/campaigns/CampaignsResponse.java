/*
 * Immutable wrapper that keeps the list it was given as it is, without copying it.
 */
package campaigns;

import java.util.List;

/** The in-app messaging campaigns a fetch returned (CampaignContent entries). */
public final class CampaignsResponse {
    public final List campaigns;

    public CampaignsResponse(List campaigns) {
        this.campaigns = campaigns;
    }
}
