/*
 * Answers which platform this build targets with a fixed string, so every caller gets the same
 * answer without any lookup.
 */
package architectury_inject_FtbQuestsCobblemonEntity_common_0c30050fc2ef4b80bf339dcf6793b9a0_b80dfc677b6598bac8101d2e9b65cf212ebc3a3c8874ca5cc28b614de2c9b6b5ftbquestscobblemonentitycommon200devjar;

/**
 * Reports the platform this build targets.
 */
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
