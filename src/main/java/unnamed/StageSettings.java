/*
 * Stores plain values behind two sets of accessors: generic names, and the referral names
 * described in the comment below. Each referral method forwards to a generic one, so several names
 * share a single field. Writing through any of them changes what all the others read. The two
 * counts are stored together with an encoded copy from ScoreCodec. A getter returns a count only
 * when it still matches that copy. Otherwise it resets the count to 0 first.
 */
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

    public int getMaxValue() {
        // On a mismatch, setMaxValue(0) rewrites both the value and its encoded copy. Later reads
        // then match, and 0 is returned.
        if (ScoreCodec.matchesEncoded(maxValue, maxCache)) {
            return maxValue;
        }
        setMaxValue(0);
        return maxValue;
    }

    public int getMinValue() {
        // This follows the same rule as getMaxValue, using minCache.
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

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // The encoded copy is refreshed on every write. A change made through this setter
        // therefore stays consistent with the check in getMaxValue.
        maxCache = (int) ScoreCodec.encodeInt(maxValue);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        minCache = (int) ScoreCodec.encodeInt(minValue);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public StageSettings() {
        // The counts and statuses start at the int default of 0, and the labels start as null.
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

    // The referral (hacker group) state under the names the session and the screens use: title
    // is the player's referral code, labelA and labelB the server's answers to adding a code and
    // to claiming the bonus, the flags whether a friend's code was added and whether the
    // ten-member goal was reached, the three statuses those of the count, add and claim requests
    // (1 pending, 2 failed, 3 done), maxValue and minValue the member counts.

    public String getRefCode() {
        return getTitle();
    }


    public String getReferralCode() {
        return getTitle();
    }

    public String getName() {
        return getTitle();
    }

    public String getProfileId() {
        return getTitle();
    }


    public void setRefCode(String refCode) {
        setTitle(refCode);
    }

    public boolean isReferral() {
        // isReferral, isReferralAdded and isOffline all read visibleFlag, so they always agree.
        return isVisible();
    }

    public boolean isReferralAdded() {
        return isVisible();
    }

    public boolean isOffline() {
        return isVisible();
    }

    public void setReferral(boolean added) {
        setVisible(added);
    }

    public void setReferralAdded(boolean added) {
        setVisible(added);
    }

    public boolean isGoalReached() {
        // isGoalReached, isOpenBonus and isBonusActive all read enabledFlag, so any of the setters
        // changes all three.
        return isEnabledFlag();
    }



    public void setGoalReached(boolean reached) {
        setEnabledFlag(reached);
    }

    public boolean isOpenBonus() {
        return isEnabledFlag();
    }

    public boolean isBonusActive() {
        return isEnabledFlag();
    }

    public void setOpenBonus(boolean reached) {
        setEnabledFlag(reached);
    }


    public int getReferralCount() {
        return getMaxValue();
    }

    public void setNumOfRef(long count) {
        // The long is narrowed to int, so it keeps only the low 32 bits. For example, 4294967297
        // becomes 1.
        setMaxValue((int) count);
    }

    public int getNewReferralCount() {
        return getMinValue();
    }


    public int getPendingCount() {
        return getMinValue();
    }

    public void setNumOfNewRef(long count) {
        setMinValue((int) count);
    }

    public void setNewReferralCount(int count) {
        setMinValue(count);
    }

    public int getLoadState() {
        // getLoadState and getRefState both return the count-request status held in outputWidth.
        return getOutputWidth();
    }

    public int getRefState() {
        return getOutputWidth();
    }

    public void setNumOfRefStatus(int status) {
        setOutputWidth(status);
    }

    public void setNumOfRefMessage(String message) {
        setNote(message);
    }

    public int getAddRefState() {
        // getAddRefState and getTutorialState both return the add-request status held in
        // outputHeight.
        return getOutputHeight();
    }

    public int getTutorialState() {
        return getOutputHeight();
    }

    public void setAddRefStatus(int status) {
        setOutputHeight(status);
    }

    public String getAddRefResult() {
        return getLabelA();
    }

    public void setAddRefMessage(String message) {
        setLabelA(message);
    }

    public int getDailyState() {
        return getOutputDepth();
    }

    public void setResetStatus(int status) {
        setOutputDepth(status);
    }

    public String getResetResult() {
        return getLabelB();
    }

    public void setResetMessage(String message) {
        setLabelB(message);
    }
}
