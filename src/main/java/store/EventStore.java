package store;

/** The store that keeps events until they are uploaded (purged by age in MultiCallback case 24). */
public interface EventStore {
}
