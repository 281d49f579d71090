/*
 * Produces a device identifier and caches it in the "device_id" entry of the private "device_info"
 * preferences. On the first call it tries the telephony IMEI or device ID below Android 10.
 * Otherwise it falls back to createUUID, which keeps a random 32-character hex string in a file
 * named "system_file" in shared Downloads storage, so later calls read the same value back. Below
 * Android 10 that file is reached through the file system, and from Android 10 on through the
 * MediaStore Downloads collection. getDeviceId catches any exception and returns an empty string.
 */
package com.tz.sdk.core.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.UUID;

public final class DeviceUtil {

    /**
     * 获取设备唯一ID
     *
     * @param context Context
     * @return 唯一ID
     */
    public static String getDeviceId(Context context) {
        // Any exception, including one thrown inside createUUID, leads to the empty string
        // returned at the bottom.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            String deviceId = sharedPreferences.getString("device_id", null);

            // A cached non-empty value wins, so the hardware lookup and file access run only until
            // a value has been saved.
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }

            // Android 10以下可以获取设备硬件ID
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // A missing permission or an unsupported call throws here, and the exception is
                // swallowed so the UUID fallback is used.
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        // getImei exists from API 26; older releases use getDeviceId.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            deviceId = tm.getImei();
                        } else {
                            deviceId = tm.getDeviceId();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // Android 10以上不能获取到设备硬件ID，需要生成唯一ID
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = createUUID(context);
            }

            // apply() writes asynchronously; the value is returned straight away from memory.
            sharedPreferences.edit().putString("device_id", deviceId).apply();
            return deviceId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 创建一个自定义的设备唯一ID
     *
     * @param context Context
     * @return 设备唯一ID
     */
    public static String createUUID(Context context) {
        // A random UUID with its dashes removed gives 32 hex characters, e.g.
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000"; it is
        // replaced by the stored line when one is read.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri tableUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            String filter = MediaStore.MediaColumns.TITLE + "=?";
            String[] args = {"system_file"};
            // Looks for an existing Downloads entry titled "system_file"; only its _ID is fetched,
            // to build its content URI.
            Cursor cursor = contentResolver.query(tableUri, new String[]{MediaStore.MediaColumns._ID},
                    filter, args, null);

            // 判断文件是否存在
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(tableUri, id);
                cursor.close();

                InputStream inputStream = null;
                BufferedReader reader = null;
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    if (inputStream != null) {
                        reader = new BufferedReader(new InputStreamReader(inputStream));
                        // Only the first line is read; an empty file gives null here instead of
                        // the new value.
                        uuid = reader.readLine();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // No entry exists yet, so a new Downloads item is created under system_config and
                // the new UUID is written to it.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.TITLE, "system_file");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "system_file");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "system_config");
                Uri uri = contentResolver.insert(tableUri, values);

                // If the insert fails, the new UUID is returned without being stored.
                if (uri == null) {
                    return uuid;
                }

                OutputStream outputStream = null;
                try {
                    outputStream = contentResolver.openOutputStream(uri);
                    if (outputStream != null) {
                        outputStream.write(uuid.getBytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Before Android 10 the same name is used as a plain file under the public Downloads
            // directory; if the directory cannot be made, createNewFile throws and the new UUID is
            // returned unsaved.
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File dir = new File(downloadDir, "system_config");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File file = new File(dir, "system_file");
            if (!file.exists()) {
                FileWriter fileWriter = null;
                try {
                    // createNewFile returns false if the file appeared in the meantime; nothing is
                    // written then, and the new UUID is still returned.
                    if (file.createNewFile()) {
                        fileWriter = new FileWriter(file, false);
                        fileWriter.write(uuid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                FileReader fileReader = null;
                BufferedReader reader = null;
                try {
                    fileReader = new FileReader(file);
                    reader = new BufferedReader(fileReader);
                    // As in the MediaStore branch, an empty file yields null.
                    uuid = reader.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (fileReader != null) {
                        try {
                            fileReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        return uuid;
    }
}
