package net.drameto.cobblemon_entity;

/**
 * Access to the flag that suppresses chat announcements.
 */
public interface NoAnnounceHolder {
    /**
     * Prefixed accessor pair used to read and set the per-object flag that suppresses chat
     * announcements.
     */
    boolean cobblemonentity$isNoAnnounce();

    void cobblemonentity$setNoAnnounce(boolean noAnnounce);
}
