/*
 * Builder for PageResult. Getters read the wrapped message. Each setter first calls ensureMutable
 * and clears isBuilt if the message was marked built, then changes the message through
 * PageResult's static setters and returns this for chaining.
 */
package unnamed;

public final class PageResultBuilder extends GeneratedBuilder<PageResult, PageResultBuilder> implements Buildable {
    private PageResultBuilder() {
        super(PageResult.DEFAULT_INSTANCE);
    }
    
    public final String getPageUrl() {
        return ((PageResult)this.message).getPageUrl();
    }
    
    public final PageResultBuilder setPageUrl(final String pageUrl) {
        if (this.isBuilt) {
            this.ensureMutable();
            this.isBuilt = false;
        }
        PageResult.setPageUrl((PageResult)this.message, pageUrl);
        return this;
    }
    
    public final int getPageCount() {
        return ((PageResult)this.message).getPageCount();
    }
    
    public final Page getPage(final int index) {
        return ((PageResult)this.message).getPage(index);
    }
    
    public final PageResultBuilder setPage(final int index, final Page value) {
        if (this.isBuilt) {
            this.ensureMutable();
            this.isBuilt = false;
        }
        PageResult.setPage((PageResult)this.message, index, value);
        return this;
    }
    
    /**
     * This constructor also starts from the default instance.
     */
    PageResultBuilder(final MessageMarker object) {
        super(PageResult.DEFAULT_INSTANCE);
    }
}
