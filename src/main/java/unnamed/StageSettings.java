package unnamed;

public class StageSettings {
    private String title;
    private String labelA;
    private String labelB;
    private boolean visibleFlag;
    private boolean enabledFlag;
    private int outputWidth;
    private int outputHeight;
    private int outputDepth;
    private int minValue;
    private int maxValue;
    private int minCache;
    private int maxCache;

    public int getOutputWidth() {
        return this.outputWidth;
    }

    public int getOutputHeight() {
        return this.outputHeight;
    }

    public int getOutputDepth() {
        return this.outputDepth;
    }

    /**
     * Compares the value with its encoded copy before returning it.
     */
    public int getMaxValue() {
        if (ScoreCodec.matchesEncoded(maxValue, maxCache)) {
            return maxValue;
        }
        setMinValue(0);
        return maxValue;
    }

    /**
     * If the value no longer matches its encoded copy, it is reset to 0 before being returned.
     */
    public int getMinValue() {
        if (ScoreCodec.matchesEncoded(minValue, minCache)) {
            return minValue;
        }
        setMinValue(0);
        return minValue;
    }

    public String getTitle() {
        return title;
    }

    public String getLabelA() {
        return labelA;
    }

    public String getLabelB() {
        return labelB;
    }

    public boolean isEnabledFlag() {
        return enabledFlag;
    }

    public boolean isVisible() {
        return visibleFlag;
    }

    public void setOutputWidth(int width) {
        this.outputWidth = width;
    }

    public void setOutputHeight(int height) {
        this.outputHeight = height;
    }

    public void setOutputDepth(int depth) {
        this.outputDepth = depth;
    }

    public void setEnabledFlag(boolean flag) {
        this.enabledFlag = flag;
    }

    public void setVisible(boolean b) {
        this.visibleFlag = b;
    }

    /**
     * Stores the encoded copy that getMaxValue checks against.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        maxCache = (int) ScoreCodec.encodeInt(maxValue);
    }

    /**
     * Assign the value only through this setter. Otherwise the encoded copy goes stale and the
     * next getMinValue resets the value to 0.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        minCache = (int) ScoreCodec.encodeInt(minValue);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The title starts as an empty string; both labels stay null until they are set.
     */
    public StageSettings() {
        title = "";
        visibleFlag = false;
        enabledFlag = false;
    }

    public void setLabelA(String display) {
        this.labelA = display;
    }

    public void setNote(String note) {

    }

    public void setLabelB(String parentScreenCode) {
        this.labelB = parentScreenCode;
    }
}
