package platform.core.params.info;

/**
 * How a notice slides: its speed in pixels a tick, and its direction
 * (0 right to left, 1 left to right, 2 bottom to top, 3 top to bottom).
 */
public class SlideInfo implements ParamsInfo {
    private int speed;
    private int direction;

    public SlideInfo(int speed, int direction) {
        this.speed = speed;
        this.direction = direction;
    }

    public int getSpeed() {
        return speed;
    }

    public int getDirection() {
        return direction;
    }
}
