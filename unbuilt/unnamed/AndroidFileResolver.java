/*
 * Maps file names to handles backed by an Android AssetManager and records the app's internal and
 * optional external file roots. Both roots are normalised to end with "/". Internal handles get
 * the asset manager, and other locations get null instead. When getStage() is non-null, internal
 * lookups are probed by opening the asset.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;

public class AndroidFileResolver implements ViewProvider {
    protected final AssetManager assets;
    protected final String internalRoot;
    protected final String externalRoot;
    private AssetSource cache;

    public AndroidFileResolver(AssetManager p_Manager, ContextWrapper context, boolean p_UseExternalStorage) {
        assets = p_Manager;
        String rawRoot = context.getFilesDir().getAbsolutePath();
        // A trailing slash is added only when missing, so later concatenation never doubles it.
        internalRoot = rawRoot.endsWith("/") ? rawRoot : rawRoot + "/";

        if (p_UseExternalStorage) {
            externalRoot = buildExternalRoot(context);
        } else {
            // Without external storage the root is null, and callers of getExternalRoot must
            // handle that.
            externalRoot = null;
        }
    }

    private FileHandle checkExists(FileHandle file, String fileName) {
        AssetManager manager;
        try {
            manager = assets;
            // Existence is checked by opening the asset stream and closing it at once. On success
            // the same handle is returned unchanged.
            manager.open(fileName).close();
            return file;
        } catch (Exception ex) {
            new MissingAssetError(fileName);
            throw null;
        }
    }

    @Override
    public FileHandle resolve(String p_FileName) {
        FileHandle file = new AssetFileHandle(assets, p_FileName, FileStore.Location.Internal);
        if( cache != null ){
            checkExists(file, p_FileName);
        }
        return file;
    }

    @Override
    public FileHandle resolve(String p_FileName, FileStore.Location type) {
        // Only Internal handles receive the asset manager; every other location gets null.
        FileHandle file = new AssetFileHandle(type == FileStore.Location.Internal ? assets : null, p_FileName, type);
        if( cache != null && type == FileStore.Location.Internal ){
            checkExists(file, p_FileName);
        }
        return file;
    }

    @Override
    public FileHandle resolveLocal(String p_FileName) {
        return new AssetFileHandle(null, p_FileName, FileStore.Location.Local);
    }

    @Override
    public AssetSource getStage() {
        return cache;
    }

    @Override
    public String getInternalRoot() {
        return internalRoot;
    }

    @Override
    public String getExternalRoot() {
        return externalRoot;
    }

    protected String buildExternalRoot(ContextWrapper context) {
        // getExternalFilesDir can return null, for example when storage is unavailable. In that
        // case the external root is null too.
        File dir = context.getExternalFilesDir(null);
        if (dir != null) {
            String path = dir.getAbsolutePath();
            return path.endsWith("/") ? path : path + "/";
        }
        return null;
    }
}
