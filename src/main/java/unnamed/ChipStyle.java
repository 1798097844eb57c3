package unnamed;

/**
 * How an ActionChip looks: Primary is filled with the foreground color, Ghost is transparent with
 * a thin border.
 */
public enum ChipStyle {
    Primary,
    Ghost
}
