/*
 * Each start runs one background thread that posts the raw bytes of each listed photo to the web
 * service's UploadImage method, naming the photo in the query. A photo accepted with HTTP 200 gets
 * isexported "1" and is saved, so photos that fail keep their old flag for a later run. When the
 * loop ends, the thread clears AppConstant.imageuploading and stops the service.
 */
package com.zenvarex.monitor.util;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.zenvarex.monitor.DPRListActivity;
import com.zenvarex.monitor.database.Imagetbl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/**
 * Sends the photos of DPRListActivity.imagetblList to the web service, off the main thread, and
 * marks each one sent as exported.
 */
public class ImageUploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final List<Imagetbl> images = DPRListActivity.imagetblList;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (Imagetbl image : images) {
                    try {
                        // The whole file is read into memory; a missing file throws, and this
                        // photo is skipped.
                        byte[] bytes = Files.readAllBytes(new File(AppConstant.imagePath, image.getImagename()).toPath());
                        HttpURLConnection connection = (HttpURLConnection) new URL("http://dpr-service.example/Webservices/WebService.asmx/UploadImage?imagename="
                                + Uri.encode(image.getImagename())).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        OutputStream out = connection.getOutputStream();
                        out.write(bytes);
                        out.close();
                        // Any other reply leaves the row unexported.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            image.setIsexported("1");
                            image.save();
                        }
                        connection.disconnect();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared whatever the outcome, so the flag shows that the upload has finished.
                AppConstant.imageuploading = 0;
                stopSelf();
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
