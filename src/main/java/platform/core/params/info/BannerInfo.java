package platform.core.params.info;

/**
 * How long a banner is shown, in milliseconds.
 */
public class BannerInfo implements ParamsInfo {
    private long duration;

    public BannerInfo(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
