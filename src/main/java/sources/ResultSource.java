package sources;

/**
 * Something a result comes from (a ResultTask).
 */
public interface ResultSource {
}
