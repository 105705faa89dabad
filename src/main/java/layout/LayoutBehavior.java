package layout;

/**
 * Base of the sheet behaviors (side and bottom) that a SheetOffsetPoster serves.
 */
public abstract class LayoutBehavior {
}
