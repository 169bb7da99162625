/*
 * A file handle that serves Internal-type paths from an Android AssetManager and passes other
 * types to the base FileHandle, except that Local files resolve under the local path from
 * Engine.files. Backslashes in names are turned into forward slashes. Handles made by child and
 * parent keep the same asset manager and file type, while sibling is resolved through
 * Engine.files.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileHandle extends FileHandle {
    private final AssetManager assetManager;

    AssetFileHandle(AssetManager assets, String fileName, Files.FileType type) {
        super(fileName.replace('\\', '/'), type);
        assetManager = assets;
    }

    AssetFileHandle(AssetManager assets, File file, Files.FileType type) {
        super(file, type);
        assetManager = assets;
    }

    @Override
    public FileHandle child(String name) {
        String newName = name.replace('\\', '/');
        // At the root the path is empty, so the child is built from the name alone instead of
        // being joined to an empty parent.
        if (file.getPath().length() == 0) {
            return new AssetFileHandle(assetManager, new File(newName), fileType);
        }
        return new AssetFileHandle(assetManager, new File(file, newName), fileType);
    }

    @Override
    public boolean exists() {
        if (fileType == Files.FileType.Internal) {
            String filePath = file.getPath();
            try {
                // A path that opens as a stream is a file; otherwise a non-empty listing marks a
                // directory, so an empty or missing directory reports false.
                assetManager.open(filePath).close();
                return true;
            } catch (Exception e) {
                try {
                    return assetManager.list(filePath).length > 0;
                } catch (Exception e2) {
                    return false;
                }
            }
        }
        return super.exists();
    }

    @Override
    public File file() {
        if (fileType == Files.FileType.Local) {
            return new File(Engine.files.getLocalPath(), file.getPath());
        }
        return super.file();
    }

    @Override
    public long length() {
        if (fileType == Files.FileType.Internal) {
            // Falls back to the default length when the asset can't be opened as a descriptor.
            AssetFileDescriptor fd = null;
            try {
                fd = assetManager.openFd(file.getPath());
                return fd.getLength();
            } catch (IOException e) {
            } finally {
                try {
                    if (fd != null) {
                        fd.close();
                    }
                } catch (IOException e2) {
                }
            }
        }
        return super.length();
    }

    @Override
    public FileHandle parent() {
        File parent = file.getParentFile();
        // A path with no parent falls back to the filesystem root for Absolute handles and to the
        // empty root path for any other type.
        if (parent == null) {
            if (fileType == Files.FileType.Absolute) {
                parent = new File("/");
            } else {
                parent = new File("");
            }
        }
        return new AssetFileHandle(assetManager, parent, fileType);
    }

    @Override
    public InputStream read() {
        if (fileType == Files.FileType.Internal) {
            try {
                return assetManager.open(file.getPath());
            } catch (IOException e) {
                // Open failures surface as an unchecked GdxRuntimeException naming the file and
                // its type.
                throw new GdxRuntimeException("Error reading file: " + file + " (" + fileType + ")", e);
            }
        }
        return super.read();
    }

    @Override
    public FileHandle sibling(String name) {
        String newName = name.replace('\\', '/');
        // The sibling is resolved in the parent directory through Engine.files, so the result is
        // whatever handle that factory creates.
        if (file.getPath().length() == 0) throw new GdxRuntimeException("Cannot get the sibling of the root.");
        return Engine.files.getHandle(new File(file.getParent(), newName).getPath(), fileType);
    }
}
