-- The database bundled with the app (assets/app_data.db), built from this file by tools/android-res.sh.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
