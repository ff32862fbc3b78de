package com.luck.picture.lib.config;

/**
 * The settings of the current selection (renamed SelectorConfig in PictureSelector 3.11): a
 * snapshot of the values read from the active SelectorConfig.
 */
public final class PictureSelectionConfig {

    /** Whether previewed videos loop. */
    public boolean isLoopAutoPlay;

    private PictureSelectionConfig() {}

    public static PictureSelectionConfig getInstance() {
        PictureSelectionConfig config = new PictureSelectionConfig();
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        if (selectorConfig != null) {
            config.isLoopAutoPlay = selectorConfig.isLoopAutoPlay;
        }
        return config;
    }
}
