/*
 * Each start runs one background thread that fetches each listed photo from the web service's
 * DownloadImage method and writes it under AppConstant.imagePath with the same name. The service
 * stops itself when the loop ends, and START_NOT_STICKY means the system does not restart it.
 */
package com.zenvarex.monitor.util;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.zenvarex.monitor.DPRListActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Fetches the photos named in DPRListActivity.imagenametodownload into AppConstant.imagePath,
 * off the main thread.
 */
public class ImageDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The list is read once here, and the thread walks that same list object.
        final List<String> names = DPRListActivity.imagenametodownload;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File directory = new File(AppConstant.imagePath);
                // Creates the photo folder if it is absent, since the copy below writes into it.
                directory.mkdirs();
                for (String name : names) {
                    try {
                        // The name is URL-encoded as the imagename query value.
                        HttpURLConnection connection = (HttpURLConnection) new URL("http://dpr-service.example/Webservices/WebService.asmx/DownloadImage?imagename="
                                + Uri.encode(name)).openConnection();
                        // Only an HTTP 200 reply is written, replacing any file of that name;
                        // other replies leave the local file as it was.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream in = connection.getInputStream();
                            Files.copy(in, new File(directory, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                            in.close();
                        }
                        connection.disconnect();
                    } catch (IOException e) {
                        // A failed photo is skipped and the loop moves on to the next name.
                        e.printStackTrace();
                    }
                }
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
