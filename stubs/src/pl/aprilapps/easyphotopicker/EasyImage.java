// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker), which no registry serves:
// only the members this app calls. The camera writes into a file of the app's cache shared through
// the manifest's FileProvider; a gallery pick is copied into the cache. Each file gets a new .jpg name.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.UUID;

public class EasyImage {
    private static final int REQ_CAMERA = 34961;
    private static final int REQ_GALLERY = 34962;
    private static final String PENDING = "pl.aprilapps.easyphotopicker.pending";

    private final Context context;
    private final String folderName;

    private EasyImage(Context context, String folderName) {
        this.context = context;
        this.folderName = folderName;
    }

    public void openCameraForImage(Fragment fragment) {
        File file = newFile();
        context.getSharedPreferences(PENDING, Context.MODE_PRIVATE).edit().putString("file", file.getPath()).apply();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".easyphotopicker.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQ_CAMERA);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQ_CAMERA && requestCode != REQ_GALLERY) {
            return;
        }
        MediaSource source = requestCode == REQ_CAMERA ? MediaSource.CAMERA_IMAGE : MediaSource.GALLERY;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source);
            return;
        }
        try {
            File file;
            if (source == MediaSource.CAMERA_IMAGE) {
                file = new File(activity.getSharedPreferences(PENDING, Context.MODE_PRIVATE).getString("file", ""));
            } else {
                file = newFile();
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                Files.copy(in, file.toPath());
                in.close();
            }
            if (!file.isFile() || file.length() == 0) {
                throw new IOException("No image in " + file);
            }
            callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
        } catch (IOException | RuntimeException e) {
            callback.onImagePickerError(e, source);
        }
    }

    private File newFile() {
        File folder = new File(context.getCacheDir(), "EasyImage");
        folder.mkdirs();
        return new File(folder, folderName + "_" + UUID.randomUUID() + ".jpg");
    }

    public static class Builder {
        private final Context context;
        private String folderName = "EasyImage";

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The title is ignored here, whereas EasyImage shows it on its chooser dialog.
         */
        public Builder setChooserTitle(String title) {
            return this;
        }

        /**
         * Ignored here, whereas in EasyImage true also copies each picked image into a public
         * gallery folder.
         */
        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        /**
         * The type is ignored, unlike EasyImage, which uses it to decide which sources its chooser
         * offers.
         */
        public Builder setChooserType(ChooserType type) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        /**
         * Ignored here, so a gallery pick always gives one file, while EasyImage lets the user
         * select several.
         */
        public Builder allowMultiple(boolean allowMultiple) {
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, folderName);
        }
    }
}
