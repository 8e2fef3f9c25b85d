-- The database bundled with the app (assets/app_data.db), built from this file by tools/android-res.sh.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE dua_category (id INTEGER PRIMARY KEY, title_ar TEXT, title_en TEXT, title_fr TEXT, position INTEGER);
INSERT INTO dua_category VALUES (1, 'أذكار الصباح', 'Morning remembrance', 'Invocations du matin', 0);
INSERT INTO dua_category VALUES (2, 'أذكار المساء', 'Evening remembrance', 'Invocations du soir', 1);
INSERT INTO dua_category VALUES (3, 'أذكار النوم', 'Before sleeping', 'Avant de dormir', 2);
INSERT INTO dua_category VALUES (4, 'أذكار بعد الصلاة', 'After the prayer', 'Après la prière', 3);

CREATE TABLE dua (id INTEGER PRIMARY KEY, category_id INTEGER, title_ar TEXT, title_en TEXT, title_fr TEXT, text_ar TEXT, text_en TEXT, text_fr TEXT);
INSERT INTO dua VALUES (1, 1, 'ذكر الصباح', 'On waking', 'Au réveil',
  'أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ، وَالْحَمْدُ لِلَّهِ',
  'We have reached the morning and the dominion belongs to Allah, and praise is to Allah.',
  'Nous voici au matin et la royauté appartient à Allah, et louange à Allah.');
INSERT INTO dua VALUES (2, 1, 'التسبيح', 'Glorification', 'Glorification',
  'سُبْحَانَ اللَّهِ وَبِحَمْدِهِ',
  'Glory be to Allah and praise be to Him.',
  'Gloire et louange à Allah.');
INSERT INTO dua VALUES (3, 2, 'ذكر المساء', 'At nightfall', 'À la tombée de la nuit',
  'أَمْسَيْنَا وَأَمْسَى الْمُلْكُ لِلَّهِ، وَالْحَمْدُ لِلَّهِ',
  'We have reached the evening and the dominion belongs to Allah, and praise is to Allah.',
  'Nous voici au soir et la royauté appartient à Allah, et louange à Allah.');
INSERT INTO dua VALUES (4, 2, 'الاستغفار', 'Seeking forgiveness', 'Demande de pardon',
  'أَسْتَغْفِرُ اللَّهَ وَأَتُوبُ إِلَيْهِ',
  'I seek the forgiveness of Allah and repent to Him.',
  'Je demande pardon à Allah et je me repens à Lui.');
INSERT INTO dua VALUES (5, 3, 'قبل النوم', 'Lying down', 'En se couchant',
  'بِاسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا',
  'In Your name, O Allah, I die and I live.',
  'C''est en Ton nom, ô Allah, que je meurs et que je vis.');
INSERT INTO dua VALUES (6, 4, 'التكبير', 'Magnification', 'Magnification',
  'اللَّهُ أَكْبَرُ',
  'Allah is the greatest.',
  'Allah est le plus grand.');
INSERT INTO dua VALUES (7, 4, 'التحميد', 'Praise', 'Louange',
  'الْحَمْدُ لِلَّهِ',
  'Praise be to Allah.',
  'Louange à Allah.');

CREATE TABLE name (id INTEGER PRIMARY KEY, name_ar TEXT, transliteration TEXT, meaning_en TEXT, meaning_fr TEXT);
INSERT INTO name VALUES (1, 'الرَّحْمَٰنُ', 'Ar-Rahman', 'The Most Gracious', 'Le Tout Miséricordieux');
INSERT INTO name VALUES (2, 'الرَّحِيمُ', 'Ar-Rahim', 'The Most Merciful', 'Le Très Miséricordieux');
INSERT INTO name VALUES (3, 'الْمَلِكُ', 'Al-Malik', 'The King', 'Le Souverain');
INSERT INTO name VALUES (4, 'الْقُدُّوسُ', 'Al-Quddus', 'The Most Holy', 'Le Pur');
INSERT INTO name VALUES (5, 'السَّلَامُ', 'As-Salam', 'The Source of Peace', 'La Paix');
INSERT INTO name VALUES (6, 'الْمُؤْمِنُ', 'Al-Mu''min', 'The Giver of Security', 'Celui qui rassure');
INSERT INTO name VALUES (7, 'الْمُهَيْمِنُ', 'Al-Muhaymin', 'The Guardian', 'Le Préservateur');
INSERT INTO name VALUES (8, 'الْعَزِيزُ', 'Al-Aziz', 'The Almighty', 'Le Tout-Puissant');
INSERT INTO name VALUES (9, 'الْجَبَّارُ', 'Al-Jabbar', 'The Compeller', 'Le Contraignant');
INSERT INTO name VALUES (10, 'الْمُتَكَبِّرُ', 'Al-Mutakabbir', 'The Supreme', 'Le Superbe');
INSERT INTO name VALUES (11, 'الْخَالِقُ', 'Al-Khaliq', 'The Creator', 'Le Créateur');
INSERT INTO name VALUES (12, 'الْبَارِئُ', 'Al-Bari', '', '');
