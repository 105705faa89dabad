/*
 * Adapts one raw list to a RecyclerView. The integer viewKind, fixed per adapter, chooses which
 * item class the list holds and which layout and holder each row uses. RecyclerView calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder in that order for a row. For kind 0 the
 * view type further splits match events by event type and side, and the create and bind switches
 * must agree on the holder class for each type number. One constructor leaves context and items
 * for the caller to assign through the public fields; the other fixes kind 4 and fills items from
 * a sorted copy.
 */
package app.matchlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fixtures.Fixture;
import fixtures.FixtureViewHolder;
import fixtures.Result;
import fixtures.ResultViewHolder;
import fixtures.Transfer;
import fixtures.TransferViewHolder;
import groups.Group;
import groups.GroupTeam;
import groups.GroupViewHolder;
import listeners.ClickListener;
import matches.MatchItem;
import matches.MatchViewHolder;
import articles.NewsItem;
import news.ImageViewHolder;
import resources.ResourcesHelper;
import scorers.TopScorer;
import scorers.TopScorerViewHolder;
import sorting.PositionComparator;
import standings.StandingRow;
import standings.StandingRowViewHolder;

// One adapter for several lists; viewKind selects the row layout and binding.
public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen at construction and never changed: 0 match events, 1 MatchItem rows, 2 TopScorer
     * rows, 3 StandingRow rows, 4 Group cards, 5 Fixture, 6 Result, 7 Transfer, and any other
     * value NewsItem image rows. The same value picks the branch in every adapter method.
     */
    public final int viewKind;
    /**
     * Used to inflate layouts and resolve drawables. Every create path reads it, so it must be set
     * before RecyclerView first asks for a holder.
     */
    public Context context;
    /**
     * Raw list whose element class must match viewKind. Each bind branch casts items.get(i) to one
     * class, and a mismatch throws ClassCastException. getItemCount reads its size for every kind,
     * so it must be non-null once the adapter is attached.
     */
    public ArrayList items;

    /**
     * Sets only the kind. Context and items stay null until the caller assigns the public fields,
     * which must happen before the adapter is attached.
     */
    public MatchListAdapter(int viewKind) {
        this.viewKind = viewKind;
    }

    public MatchListAdapter(Context context, ArrayList list) {
        // This constructor always builds a group list, so every bind goes through the Group
        // branch.
        this.viewKind = 4;
        ArrayList newItems = new ArrayList<>();
        this.items = newItems;
        this.context = context;
        newItems.clear();
        // A null or empty list leaves items empty, giving a count of zero. Otherwise the caller's
        // list is sorted in place, so its order changes too, and its references are then copied
        // into the adapter's own list. Later adds or removals on the caller's list do not reach
        // the adapter, but changes inside the shared elements do.
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, new PositionComparator(4));
            newItems.addAll(list);
        }
    }

    /**
     * Kind 0 returns one of twelve types, 0 to 11, or -1. Every other kind has a single row layout
     * and falls to the base adapter, which returns 0 for all positions.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.viewKind) {
            case 0:
                EventItem eventItem = (EventItem) this.items.get(i);
                // Any side other than home, ignoring case, counts as away: HOME and Home map to
                // the even type, while away or an empty string map to the odd one. side and type
                // are both dereferenced here, so both must be non-null.
                boolean isHome = eventItem.side.equalsIgnoreCase("home");
                String type = eventItem.type;
                // Even view types are home events, odd ones away events.
                switch (type) {
                    // Example: a goal by the away side gives 1, and a red card by the home side
                    // gives 6.
                    case "goal":
                        return isHome ? 0 : 1;
                    case "subst":
                        return isHome ? 2 : 3;
                    case "yellow":
                        return isHome ? 4 : 5;
                    case "red":
                        return isHome ? 6 : 7;
                    case "missed_penalty":
                        return isHome ? 8 : 9;
                    case "goal_disallowed":
                        return isHome ? 10 : 11;
                    default:
                        // An unrecognised type, such as a blank string, gives -1.
                        // onCreateViewHolder turns -1 into an empty placeholder row, and
                        // onBindViewHolder leaves that row unbound.
                        return -1;
                }
            default:
                return super.getItemViewType(i);
        }
    }

    /**
     * Builds one holder per view type. For kind 0, the type from getItemViewType picks among
     * twelve event layouts or a blank view; for every other kind, viewKind alone picks the layout.
     * Child views are looked up once here and stored in the holder's fields, which
     * onBindViewHolder then writes on each bind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the row view
        // to its parent itself.
        switch (this.viewKind) {
            case 0: {
                Context context = this.context;
                LayoutInflater inflater = LayoutInflater.from(context);
                RecyclerView.ViewHolder holder;
                // The case numbers are the view types from getItemViewType. The holder class
                // created for a number must be the one onBindViewHolder casts to for that same
                // number, or binding throws ClassCastException.
                switch (i) {
                    // Home and away variants of one event use different layouts but the same child
                    // view IDs, so the code for each pair differs only in holder class and layout.
                    case 0: {
                        View view = inflater.inflate(2131558504, viewGroup, false);
                        EventViewHolder eventViewHolder = new EventViewHolder(view);
                        holder = eventViewHolder;
                        eventViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        eventViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        eventViewHolder.assistView = (TextView) view.findViewById(2131361952);
                        break;
                    }
                    case 1: {
                        View view = inflater.inflate(2131558503, viewGroup, false);
                        AwayEventViewHolder awayEventViewHolder = new AwayEventViewHolder(view);
                        holder = awayEventViewHolder;
                        awayEventViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        awayEventViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        awayEventViewHolder.assistView = (TextView) view.findViewById(2131361952);
                        break;
                    }
                    // Substitution rows have two player lines in place of the detail and assist
                    // lines.
                    case 2: {
                        View view = inflater.inflate(2131558512, viewGroup, false);
                        SubstitutionViewHolder substitutionViewHolder = new SubstitutionViewHolder(view);
                        holder = substitutionViewHolder;
                        substitutionViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        substitutionViewHolder.playerInView = (TextView) view.findViewById(2131362455);
                        substitutionViewHolder.playerOutView = (TextView) view.findViewById(2131362458);
                        break;
                    }
                    case 3: {
                        View view = inflater.inflate(2131558511, viewGroup, false);
                        AwaySubstitutionViewHolder awaySubstitutionViewHolder = new AwaySubstitutionViewHolder(view);
                        holder = awaySubstitutionViewHolder;
                        awaySubstitutionViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        awaySubstitutionViewHolder.playerInView = (TextView) view.findViewById(2131362455);
                        awaySubstitutionViewHolder.playerOutView = (TextView) view.findViewById(2131362458);
                        break;
                    }
                    case 4: {
                        View view = inflater.inflate(2131558517, viewGroup, false);
                        CardViewHolder cardViewHolder = new CardViewHolder(view);
                        holder = cardViewHolder;
                        cardViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        cardViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    // Type 5 comes from an away yellow card and is built as a PenaltyViewHolder;
                    // onBindViewHolder casts type 5 to the same class, so the pair stays
                    // consistent.
                    case 5: {
                        View view = inflater.inflate(2131558516, viewGroup, false);
                        PenaltyViewHolder penaltyViewHolder = new PenaltyViewHolder(view);
                        holder = penaltyViewHolder;
                        penaltyViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        penaltyViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 6: {
                        View view = inflater.inflate(2131558510, viewGroup, false);
                        RedCardViewHolder redCardViewHolder = new RedCardViewHolder(view);
                        holder = redCardViewHolder;
                        redCardViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        redCardViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 7: {
                        View view = inflater.inflate(2131558509, viewGroup, false);
                        AwayRedCardViewHolder awayRedCardViewHolder = new AwayRedCardViewHolder(view);
                        holder = awayRedCardViewHolder;
                        awayRedCardViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        awayRedCardViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 8: {
                        View view = inflater.inflate(2131558506, viewGroup, false);
                        MissedPenaltyViewHolder missedPenaltyViewHolder = new MissedPenaltyViewHolder(view);
                        holder = missedPenaltyViewHolder;
                        missedPenaltyViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        missedPenaltyViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 9: {
                        View view = inflater.inflate(2131558505, viewGroup, false);
                        AwayMissedPenaltyViewHolder awayMissedPenaltyViewHolder = new AwayMissedPenaltyViewHolder(view);
                        holder = awayMissedPenaltyViewHolder;
                        awayMissedPenaltyViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        awayMissedPenaltyViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 10: {
                        View view = inflater.inflate(2131558514, viewGroup, false);
                        DisallowedGoalViewHolder disallowedGoalViewHolder = new DisallowedGoalViewHolder(view);
                        holder = disallowedGoalViewHolder;
                        disallowedGoalViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        disallowedGoalViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    case 11: {
                        View view = inflater.inflate(2131558513, viewGroup, false);
                        AwayDisallowedGoalViewHolder awayDisallowedGoalViewHolder = new AwayDisallowedGoalViewHolder(view);
                        holder = awayDisallowedGoalViewHolder;
                        awayDisallowedGoalViewHolder.labelView = (TextView) view.findViewById(2131362138);
                        awayDisallowedGoalViewHolder.detailView = (TextView) view.findViewById(2131362457);
                        break;
                    }
                    // Reached for type -1. A bare View with no layout gives the row no content,
                    // and the bind switch has no case for this type.
                    default: {
                        View view = new View(context);
                        holder = new BlankViewHolder(view);
                        break;
                    }
                }
                return holder;
            }
            // Kinds 1 through 7 and the default each have a single layout, so the view type passed
            // in is ignored.
            case 1: {
                View view = LayoutInflater.from(this.context).inflate(2131558494, viewGroup, false);
                MatchViewHolder matchViewHolder = new MatchViewHolder(view);
                // View names follow the layout, not the data: bind fills the wins, draws and
                // losses views with minutes, goals and assists.
                matchViewHolder.nameView = (TextView) view.findViewById(2131362457);
                matchViewHolder.subtitleView = (TextView) view.findViewById(2131362616);
                matchViewHolder.playedView = (TextView) view.findViewById(2131361931);
                matchViewHolder.winsView = (TextView) view.findViewById(2131362328);
                matchViewHolder.drawsView = (TextView) view.findViewById(2131362181);
                matchViewHolder.lossesView = (TextView) view.findViewById(2131361953);
                matchViewHolder.ratingView = (TextView) view.findViewById(2131362475);
                matchViewHolder.imageView = (ImageView) view.findViewById(2131362450);
                matchViewHolder.flagView = (ImageView) view.findViewById(2131362280);
                return matchViewHolder;
            }
            case 2: {
                View view = LayoutInflater.from(this.context).inflate(2131558496, viewGroup, false);
                TopScorerViewHolder topScorerViewHolder = new TopScorerViewHolder(view);
                // Two team names, two goal counts, a status line and two logos; bind fills these
                // from a TopScorer.
                topScorerViewHolder.homeTeamView = (TextView) view.findViewById(2131362207);
                topScorerViewHolder.awayTeamView = (TextView) view.findViewById(2131361964);
                topScorerViewHolder.homeGoalsView = (TextView) view.findViewById(2131362183);
                topScorerViewHolder.awayGoalsView = (TextView) view.findViewById(2131362182);
                topScorerViewHolder.statusView = (TextView) view.findViewById(2131362079);
                topScorerViewHolder.homeLogoView = (ImageView) view.findViewById(2131362206);
                topScorerViewHolder.awayLogoView = (ImageView) view.findViewById(2131361963);
                return topScorerViewHolder;
            }
            case 3: {
                View view = LayoutInflater.from(this.context).inflate(2131558595, viewGroup, false);
                StandingRowViewHolder standingRowViewHolder = new StandingRowViewHolder(view);
                // markerView is a plain View whose background bind sets to show the table zone for
                // the row.
                standingRowViewHolder.rankView = (TextView) view.findViewById(2131362473);
                standingRowViewHolder.teamNameView = (TextView) view.findViewById(2131362609);
                standingRowViewHolder.pointsView = (TextView) view.findViewById(2131362459);
                standingRowViewHolder.playedView = (TextView) view.findViewById(2131362721);
                standingRowViewHolder.goalsForView = (TextView) view.findViewById(2131362111);
                standingRowViewHolder.goalsAgainstView = (TextView) view.findViewById(2131362282);
                standingRowViewHolder.goalDifferenceView = (TextView) view.findViewById(2131362179);
                standingRowViewHolder.logoView = (ImageView) view.findViewById(2131362280);
                standingRowViewHolder.markerView = view.findViewById(2131362706);
                return standingRowViewHolder;
            }
            case 4: {
                View view = LayoutInflater.from(this.context).inflate(2131558495, viewGroup, false);
                GroupViewHolder groupViewHolder = new GroupViewHolder(view);
                // teamsLayout receives one freshly inflated row per team at bind time, because the
                // number of teams varies from group to group.
                groupViewHolder.titleView = (TextView) view.findViewById(2131362190);
                groupViewHolder.teamsLayout = (LinearLayout) view.findViewById(2131362610);
                return groupViewHolder;
            }
            case 5: {
                View view = LayoutInflater.from(this.context).inflate(2131558477, viewGroup, false);
                FixtureViewHolder fixtureViewHolder = new FixtureViewHolder(view);
                // Fixture, result and transfer holders look up the same IDs for league, team, time
                // and logo views, each in its own layout.
                fixtureViewHolder.leagueView = (TextView) view.findViewById(2131362267);
                fixtureViewHolder.homeTeamView = (TextView) view.findViewById(2131362207);
                fixtureViewHolder.awayTeamView = (TextView) view.findViewById(2131361964);
                fixtureViewHolder.timeView = (TextView) view.findViewById(2131362702);
                fixtureViewHolder.homeGoalsView = (TextView) view.findViewById(2131362183);
                fixtureViewHolder.awayGoalsView = (TextView) view.findViewById(2131362182);
                fixtureViewHolder.statusView = (TextView) view.findViewById(2131362079);
                fixtureViewHolder.homeLogoView = (ImageView) view.findViewById(2131362206);
                fixtureViewHolder.awayLogoView = (ImageView) view.findViewById(2131361963);
                // penaltiesView is shown or hidden per row during bind.
                fixtureViewHolder.penaltiesView = (TextView) view.findViewById(2131362448);
                fixtureViewHolder.leagueLogoView = (ImageView) view.findViewById(2131362268);
                return fixtureViewHolder;
            }
            case 6: {
                View view = LayoutInflater.from(this.context).inflate(2131558519, viewGroup, false);
                ResultViewHolder resultViewHolder = new ResultViewHolder(view);
                resultViewHolder.leagueView = (TextView) view.findViewById(2131362267);
                resultViewHolder.homeTeamView = (TextView) view.findViewById(2131362207);
                resultViewHolder.awayTeamView = (TextView) view.findViewById(2131361964);
                resultViewHolder.timeView = (TextView) view.findViewById(2131362702);
                // Result rows add half-time and elapsed views and have no status view.
                resultViewHolder.halfTimeView = (TextView) view.findViewById(2131362580);
                resultViewHolder.homeGoalsView = (TextView) view.findViewById(2131362183);
                resultViewHolder.awayGoalsView = (TextView) view.findViewById(2131362182);
                resultViewHolder.elapsedView = (TextView) view.findViewById(2131362126);
                resultViewHolder.homeLogoView = (ImageView) view.findViewById(2131362206);
                resultViewHolder.awayLogoView = (ImageView) view.findViewById(2131361963);
                resultViewHolder.penaltiesView = (TextView) view.findViewById(2131362448);
                resultViewHolder.leagueLogoView = (ImageView) view.findViewById(2131362268);
                return resultViewHolder;
            }
            case 7: {
                View view = LayoutInflater.from(this.context).inflate(2131558620, viewGroup, false);
                TransferViewHolder transferViewHolder = new TransferViewHolder(view);
                transferViewHolder.leagueView = (TextView) view.findViewById(2131362267);
                transferViewHolder.homeTeamView = (TextView) view.findViewById(2131362207);
                transferViewHolder.awayTeamView = (TextView) view.findViewById(2131361964);
                transferViewHolder.timeView = (TextView) view.findViewById(2131362702);
                transferViewHolder.statusView = (TextView) view.findViewById(2131362079);
                // Transfer rows have a summary line and no goal or penalty views.
                transferViewHolder.summaryView = (TextView) view.findViewById(2131362292);
                transferViewHolder.homeLogoView = (ImageView) view.findViewById(2131362206);
                transferViewHolder.awayLogoView = (ImageView) view.findViewById(2131361963);
                transferViewHolder.leagueLogoView = (ImageView) view.findViewById(2131362268);
                return transferViewHolder;
            }
            default: {
                // Any viewKind outside 0 to 7 builds an image row with a title.
                View view = LayoutInflater.from(this.context).inflate(2131558515, viewGroup, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(view);
                imageViewHolder.imageView = (ImageView) view.findViewById(2131362726);
                imageViewHolder.titleView = (TextView) view.findViewById(2131362725);
                return imageViewHolder;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the size of items, so the count always follows that list. After
        // changing the list, the caller must notify the adapter for RecyclerView to see the
        // change.
        switch (this.viewKind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Writes item i into the holder through the same viewKind switch used at creation, so the cast
     * in each branch matches the holder onCreateViewHolder built for that kind. Binding runs again
     * whenever a holder is reused for another position, so branches set each view they touch on
     * every call.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewKind) {
            case 0: {
                // The item is cast before the view-type switch, so even a type -1 row must hold an
                // EventItem.
                EventItem eventItem = (EventItem) this.items.get(i);
                // Switching on the holder's own view type, rather than recomputing it from the
                // item, works because RecyclerView only hands a position a holder created for the
                // type getItemViewType returned for it.
                switch (holder.getItemViewType()) {
                    case 0: {
                        EventViewHolder eventViewHolder = (EventViewHolder) holder;
                        TextView assistView = eventViewHolder.assistView;
                        eventViewHolder.labelView.setText(eventItem.label);
                        eventViewHolder.detailView.setText(eventItem.detail);
                        String assist = eventItem.relatedPlayer;
                        // The assist line is shown only for a non-null, non-empty name, as
                        // "Assist: " plus the name. Both branches set visibility, because a
                        // recycled holder may still carry the previous row's state.
                        if (assist != null && !assist.isEmpty()) {
                            assistView.setVisibility(View.VISIBLE);
                            assistView.setText("Assist: ".concat(assist));
                            break;
                        }
                        assistView.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        AwayEventViewHolder awayEventViewHolder = (AwayEventViewHolder) holder;
                        TextView assistView = awayEventViewHolder.assistView;
                        awayEventViewHolder.labelView.setText(eventItem.label);
                        awayEventViewHolder.detailView.setText(eventItem.detail);
                        String assist = eventItem.relatedPlayer;
                        if (assist != null && !assist.isEmpty()) {
                            assistView.setVisibility(View.VISIBLE);
                            assistView.setText("Assist: ".concat(assist));
                            break;
                        }
                        assistView.setVisibility(View.GONE);
                        break;
                    }
                    case 2: {
                        SubstitutionViewHolder substitutionViewHolder = (SubstitutionViewHolder) holder;
                        substitutionViewHolder.labelView.setText(eventItem.label);
                        // Substitution rows reuse relatedPlayer, the field goal rows show as the
                        // assist, for the incoming player, and use playerOut for the outgoing one.
                        // Both lines are always shown, as In: or Out: followed by the name.
                        substitutionViewHolder.playerInView.setText("In: " + eventItem.relatedPlayer);
                        substitutionViewHolder.playerOutView.setText("Out: " + eventItem.playerOut);
                        break;
                    }
                    case 3: {
                        AwaySubstitutionViewHolder awaySubstitutionViewHolder = (AwaySubstitutionViewHolder) holder;
                        awaySubstitutionViewHolder.labelView.setText(eventItem.label);
                        awaySubstitutionViewHolder.playerInView.setText("In: " + eventItem.relatedPlayer);
                        awaySubstitutionViewHolder.playerOutView.setText("Out: " + eventItem.playerOut);
                        break;
                    }
                    // Card, penalty, red card, missed penalty and disallowed goal rows all show
                    // only the label and detail texts; they differ only in layout.
                    case 4: {
                        CardViewHolder cardViewHolder = (CardViewHolder) holder;
                        cardViewHolder.labelView.setText(eventItem.label);
                        cardViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 5: {
                        PenaltyViewHolder penaltyViewHolder = (PenaltyViewHolder) holder;
                        penaltyViewHolder.labelView.setText(eventItem.label);
                        penaltyViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 6: {
                        RedCardViewHolder redCardViewHolder = (RedCardViewHolder) holder;
                        redCardViewHolder.labelView.setText(eventItem.label);
                        redCardViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 7: {
                        AwayRedCardViewHolder awayRedCardViewHolder = (AwayRedCardViewHolder) holder;
                        awayRedCardViewHolder.labelView.setText(eventItem.label);
                        awayRedCardViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 8: {
                        MissedPenaltyViewHolder missedPenaltyViewHolder = (MissedPenaltyViewHolder) holder;
                        missedPenaltyViewHolder.labelView.setText(eventItem.label);
                        missedPenaltyViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 9: {
                        AwayMissedPenaltyViewHolder awayMissedPenaltyViewHolder = (AwayMissedPenaltyViewHolder) holder;
                        awayMissedPenaltyViewHolder.labelView.setText(eventItem.label);
                        awayMissedPenaltyViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 10: {
                        DisallowedGoalViewHolder disallowedGoalViewHolder = (DisallowedGoalViewHolder) holder;
                        disallowedGoalViewHolder.labelView.setText(eventItem.label);
                        disallowedGoalViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    case 11: {
                        AwayDisallowedGoalViewHolder awayDisallowedGoalViewHolder = (AwayDisallowedGoalViewHolder) holder;
                        awayDisallowedGoalViewHolder.labelView.setText(eventItem.label);
                        awayDisallowedGoalViewHolder.detailView.setText(eventItem.detail);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
                MatchItem matchItem = (MatchItem) this.items.get(i);
                matchViewHolder.nameView.setText(matchItem.playerName);
                matchViewHolder.subtitleView.setText(matchItem.teamName);
                // Numbers go through String.valueOf because TextView.setText(int) would look the
                // value up as a string resource instead of printing it. Example: 12 appearances
                // shows as 12, and a rating of 7.4 shows as ★7.4.
                matchViewHolder.playedView.setText(String.valueOf(matchItem.appearances));
                matchViewHolder.winsView.setText(String.valueOf(matchItem.minutes));
                matchViewHolder.drawsView.setText(String.valueOf(matchItem.goals));
                matchViewHolder.lossesView.setText(String.valueOf(matchItem.assists));
                matchViewHolder.ratingView.setText("★" + matchItem.rating);
                // Placeholder and error use the same drawable, so a photo that is still loading
                // and one that failed look alike. The player photo and the team logo each use
                // their own fallback drawable.
                Picasso.get().load(matchItem.photo).placeholder(2131231162).error(2131231162).into(matchViewHolder.imageView);
                Picasso.get().load(matchItem.logo).placeholder(2131231176).error(2131231176).into(matchViewHolder.flagView);
                return;
            }
            case 2: {
                TopScorerViewHolder topScorerViewHolder = (TopScorerViewHolder) holder;
                TopScorer topScorer = (TopScorer) this.items.get(i);
                // Home and away fields fill the paired views. Goal counts are converted to text
                // first so setText does not treat them as resource IDs.
                topScorerViewHolder.homeTeamView.setText(topScorer.homeTeam);
                topScorerViewHolder.awayTeamView.setText(topScorer.awayTeam);
                topScorerViewHolder.homeGoalsView.setText(String.valueOf(topScorer.homeGoals));
                topScorerViewHolder.awayGoalsView.setText(String.valueOf(topScorer.awayGoals));
                topScorerViewHolder.statusView.setText(topScorer.status);
                Picasso.get().load(topScorer.homeLogoUrl).placeholder(2131231176).error(2131231176).into(topScorerViewHolder.homeLogoView);
                Picasso.get().load(topScorer.awayLogoUrl).placeholder(2131231176).error(2131231176).into(topScorerViewHolder.awayLogoView);
                return;
            }
            case 3: {
                StandingRowViewHolder standingRowViewHolder = (StandingRowViewHolder) holder;
                Context context = this.context;
                // items is read both for this row and for its size, which picks the zone scheme
                // below.
                ArrayList items = this.items;
                StandingRow standingRow = (StandingRow) items.get(i);
                TextView rankView = standingRowViewHolder.rankView;
                View markerView = standingRowViewHolder.markerView;
                rankView.setText(String.valueOf(standingRow.rank));
                standingRowViewHolder.teamNameView.setText(standingRow.teamName);
                standingRowViewHolder.pointsView.setText(String.valueOf(standingRow.points));
                standingRowViewHolder.playedView.setText(String.valueOf(standingRow.played));
                standingRowViewHolder.goalsForView.setText(String.valueOf(standingRow.goalsFor));
                standingRowViewHolder.goalsAgainstView.setText(String.valueOf(standingRow.goalsAgainst));
                standingRowViewHolder.goalDifferenceView.setText(String.valueOf(standingRow.goalDifference));
                Picasso.get().load(standingRow.logoUrl).placeholder(2131231176).error(2131231176).into(standingRowViewHolder.logoView);
                // The table size decides where the qualification and relegation zones start.
                int size = items.size();
                // Zones follow the row's zero-based position i, not standingRow.rank, so items
                // must already be in table order. With 20 rows, i 0 to 3 get the first drawable, 4
                // to 13 the second and 14 to 19 the third. With 18 rows the cuts are at 4 and 12;
                // with 36 rows they are at 8 and 24.
                if (size == 36) {
                    if (i < 8) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231175));
                    } else if (i < 24) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231020));
                    } else {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231030));
                    }
                } else if (size == 20) {
                    if (i < 4) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231175));
                    } else if (i < 14) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231020));
                    } else {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231030));
                    }
                } else if (size == 18) {
                    if (i < 4) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231175));
                    } else if (i < 12) {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231020));
                    } else {
                        markerView.setBackground(ResourcesHelper.getDrawable(context, 2131231030));
                    }
                } else {
                    // Any other table size, such as 10 or 24 rows, gets a plain white background,
                    // so no zone shows. Because every branch sets the background, a zone left on a
                    // recycled holder is always replaced.
                    markerView.setBackgroundColor(ResourcesHelper.getColor(context, android.R.color.white));
                }
                return;
            }
            case 4: {
                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                Group group = (Group) this.items.get(i);
                // A null group binds nothing.
                if (group != null) {
                    String name = group.name;
                    // Title rule: a null or empty name becomes Group. A name that already starts
                    // with group, in any case, is kept as is, so group b stays group b. Anything
                    // else gets the prefix, so A becomes Group A.
                    if (TextUtils.isEmpty(name)) {
                        name = "Group";
                    }
                    String title = !name.toUpperCase().startsWith("GROUP") ? "Group ".concat(name) : name;
                    TextView titleView = groupViewHolder.titleView;
                    ViewGroup teamsLayout = groupViewHolder.teamsLayout;
                    titleView.setText(title);
                    // Rows from a previous bind are removed first. Otherwise a recycled holder
                    // would stack the old group's teams above the new ones.
                    teamsLayout.removeAllViews();
                    List teams = group.teams;
                    if (teams != null && !teams.isEmpty()) {
                        // Sorting happens in place on the group's own list, so the Group object
                        // keeps the new order after binding; each later bind sorts it again.
                        Collections.sort(teams, new PositionComparator(this));
                        LayoutInflater inflater = LayoutInflater.from(this.context);
                        // size is this group's team count and picks the marker scheme below. Rows
                        // are inflated fresh on every bind, so a marker left unset keeps the
                        // layout's default background.
                        int size = teams.size();
                        for (GroupTeam groupTeam : (List<GroupTeam>) teams) {
                            // Rows use the same layout resource as standings rows, so the same
                            // child IDs apply. attachToRoot is false because each row is added
                            // explicitly at the end of the loop.
                            View row = inflater.inflate(2131558595, teamsLayout, false);
                            TextView rankText = (TextView) row.findViewById(2131362473);
                            ImageView logoImage = (ImageView) row.findViewById(2131362280);
                            TextView teamNameText = (TextView) row.findViewById(2131362609);
                            TextView playedText = (TextView) row.findViewById(2131362721);
                            TextView goalsForText = (TextView) row.findViewById(2131362111);
                            TextView goalsAgainstText = (TextView) row.findViewById(2131362282);
                            TextView goalDifferenceText = (TextView) row.findViewById(2131362179);
                            TextView pointsText = (TextView) row.findViewById(2131362459);
                            View marker = row.findViewById(2131362706);
                            int rank = groupTeam.rank;
                            rankText.setText(String.valueOf(rank));
                            String teamName = groupTeam.teamName;
                            // Null text fields are replaced so the row shows an empty name or a
                            // goal difference of 0. goalDifference is already a string and goes in
                            // as is.
                            if (teamName == null) {
                                teamName = "";
                            }
                            teamNameText.setText(teamName);
                            playedText.setText(String.valueOf(groupTeam.played));
                            goalsForText.setText(String.valueOf(groupTeam.goalsFor));
                            goalsAgainstText.setText(String.valueOf(groupTeam.goalsAgainst));
                            String goalDifference = groupTeam.goalDifference;
                            if (goalDifference == null) {
                                goalDifference = "0";
                            }
                            goalDifferenceText.setText(goalDifference);
                            pointsText.setText(String.valueOf(groupTeam.points));
                            String logoUrl = groupTeam.logoUrl;
                            // With no URL, the fallback drawable is set directly instead of
                            // starting a Picasso load.
                            if (!TextUtils.isEmpty(logoUrl)) {
                                Picasso.get().load(logoUrl).placeholder(2131231176).error(2131231176).into(logoImage);
                            } else {
                                logoImage.setImageResource(2131231176);
                            }
                            // The group size decides which ranks advance.
                            if (size == 4) {
                                // Markers here follow the team's rank field, not its list
                                // position. With 4 teams, ranks 1 and 2 get the first drawable, 3
                                // the second and 4 the third; a rank outside 1 to 4 sets none.
                                if (rank != 1 && rank != 2) {
                                    if (rank == 3) {
                                        marker.setBackgroundResource(2131231020);
                                    } else if (rank == 4) {
                                        marker.setBackgroundResource(2131231030);
                                    }
                                } else {
                                    marker.setBackgroundResource(2131231175);
                                }
                            } else if (size == 6) {
                                // With 6 teams, ranks 1 to 4 get the first drawable and 5 and 6
                                // the third; no rank uses the middle one.
                                if (rank >= 1 && rank <= 4) {
                                    marker.setBackgroundResource(2131231175);
                                } else if (rank == 5 || rank == 6) {
                                    marker.setBackgroundResource(2131231030);
                                }
                            } else if (size == 12) {
                                // With 12 teams, ranks 1 to 8 get the first drawable and 9 to 12
                                // the third.
                                if (rank >= 1 && rank <= 8) {
                                    marker.setBackgroundResource(2131231175);
                                } else if (rank >= 9 && rank <= 12) {
                                    marker.setBackgroundResource(2131231030);
                                }
                            } else {
                                // Any other team count, such as 3 or 5, marks every team with the
                                // first drawable regardless of rank.
                                marker.setBackgroundResource(2131231175);
                            }
                            // Rows are appended in the order left by the sort above.
                            teamsLayout.addView(row);
                        }
                    }
                }
                return;
            }
            case 5: {
                FixtureViewHolder fixtureViewHolder = (FixtureViewHolder) holder;
                Fixture fixture = (Fixture) this.items.get(i);
                TextView leagueView = fixtureViewHolder.leagueView;
                // Both penalty branches set visibility, so a recycled holder never keeps the
                // previous fixture's penalty line.
                TextView penaltiesView = fixtureViewHolder.penaltiesView;
                leagueView.setText(fixture.league);
                fixtureViewHolder.homeTeamView.setText(fixture.homeTeam);
                fixtureViewHolder.awayTeamView.setText(fixture.awayTeam);
                fixtureViewHolder.timeView.setText(fixture.time);
                fixtureViewHolder.homeGoalsView.setText(fixture.homeGoals);
                fixtureViewHolder.awayGoalsView.setText(fixture.awayGoals);
                fixtureViewHolder.statusView.setText(fixture.status);
                Picasso.get().load(fixture.homeLogoUrl).placeholder(2131231176).error(2131231176).into(fixtureViewHolder.homeLogoView);
                Picasso.get().load(fixture.awayLogoUrl).placeholder(2131231176).error(2131231176).into(fixtureViewHolder.awayLogoView);
                Picasso.get().load(fixture.leagueLogoUrl).placeholder(2131231176).error(2131231176).into(fixtureViewHolder.leagueLogoView);
                String homePenalties = fixture.homePenalties;
                String awayPenalties = fixture.awayPenalties;
                // The penalty line needs both values non-null and neither equal to the literal
                // text null. Example: 4 and 3 show as P 4 - 3, while 4 and null hide the line.
                if (homePenalties != null && awayPenalties != null && !homePenalties.equals("null") && !awayPenalties.equals("null")) {
                    penaltiesView.setVisibility(View.VISIBLE);
                    penaltiesView.setText("P " + homePenalties + " - " + awayPenalties);
                } else {
                    penaltiesView.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind, so a recycled row acts on the fixture
                // it now shows, not the one it held before. The first argument, 3 here, differs
                // per kind.
                fixtureViewHolder.itemView.setOnClickListener(new ClickListener(3, this, fixture));
                return;
            }
            case 6: {
                ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
                Result result = (Result) this.items.get(i);
                TextView leagueView = resultViewHolder.leagueView;
                TextView penaltiesView = resultViewHolder.penaltiesView;
                leagueView.setText(result.league);
                resultViewHolder.homeTeamView.setText(result.homeTeam);
                resultViewHolder.awayTeamView.setText(result.awayTeam);
                resultViewHolder.timeView.setText(result.time);
                resultViewHolder.halfTimeView.setText(result.halfTimeScore);
                resultViewHolder.homeGoalsView.setText(result.homeGoals);
                resultViewHolder.awayGoalsView.setText(result.awayGoals);
                resultViewHolder.elapsedView.setText(result.elapsedTime);
                Picasso.get().load(result.homeLogoUrl).placeholder(2131231176).error(2131231176).into(resultViewHolder.homeLogoView);
                Picasso.get().load(result.awayLogoUrl).placeholder(2131231176).error(2131231176).into(resultViewHolder.awayLogoView);
                Picasso.get().load(result.leagueLogoUrl).placeholder(2131231176).error(2131231176).into(resultViewHolder.leagueLogoView);
                String homePenalties = result.homePenalties;
                String awayPenalties = result.awayPenalties;
                // Only the literal text null is tested here, and equals is called on both fields,
                // so both must be non-null. Example: 5 and 4 show as P 5 - 4.
                if (!homePenalties.equals("null") && !awayPenalties.equals("null")) {
                    penaltiesView.setText("P " + homePenalties + " - " + awayPenalties);
                    penaltiesView.setVisibility(View.VISIBLE);
                } else {
                    penaltiesView.setVisibility(View.GONE);
                }
                // Result rows pass 4 to ClickListener, transfers 5 and news rows 6, each together
                // with this adapter and the bound item.
                resultViewHolder.itemView.setOnClickListener(new ClickListener(4, this, result));
                return;
            }
            case 7: {
                TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
                Transfer transfer = (Transfer) this.items.get(i);
                // Transfer rows have no penalty line, so no visibility is toggled in this branch.
                transferViewHolder.leagueView.setText(transfer.league);
                transferViewHolder.homeTeamView.setText(transfer.homeTeam);
                transferViewHolder.awayTeamView.setText(transfer.awayTeam);
                transferViewHolder.timeView.setText(transfer.time);
                transferViewHolder.statusView.setText(transfer.status);
                transferViewHolder.summaryView.setText(transfer.summary);
                Picasso.get().load(transfer.homeLogoUrl).placeholder(2131231176).error(2131231176).into(transferViewHolder.homeLogoView);
                Picasso.get().load(transfer.awayLogoUrl).placeholder(2131231176).error(2131231176).into(transferViewHolder.awayLogoView);
                Picasso.get().load(transfer.leagueLogoUrl).placeholder(2131231176).error(2131231176).into(transferViewHolder.leagueLogoView);
                transferViewHolder.itemView.setOnClickListener(new ClickListener(5, this, transfer));
                return;
            }
            default: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                NewsItem imageItem = (NewsItem) this.items.get(i);
                imageViewHolder.titleView.setText(imageItem.title);
                // fit() defers the load until the ImageView has been measured and then scales the
                // image to that size, and centerCrop fills the bounds while keeping the aspect
                // ratio. Unlike the other branches, no placeholder or error drawable is given.
                Picasso.get().load(imageItem.imageUrl).fit().centerCrop().into(imageViewHolder.imageView);
                imageViewHolder.itemView.setOnClickListener(new ClickListener(6, this, imageItem));
                return;
            }
        }
    }
}
