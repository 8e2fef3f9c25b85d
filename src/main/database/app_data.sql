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

-- the Quran part: a few surahs, enough for more than one surah, hizb, juz and page, each with several verses
CREATE TABLE surah (number INTEGER PRIMARY KEY, ayah_count INTEGER, name TEXT, name_ar TEXT, name_en TEXT, name_fr TEXT);
INSERT INTO surah VALUES (1, 7, 'Al-Fatiha', 'الفاتحة', 'The Opening', 'L''Ouverture');
INSERT INTO surah VALUES (112, 4, 'Al-Ikhlas', 'الإخلاص', 'Sincerity', 'Le Monothéisme pur');
INSERT INTO surah VALUES (113, 5, 'Al-Falaq', 'الفلق', 'The Daybreak', 'L''Aube naissante');
INSERT INTO surah VALUES (114, 6, 'An-Nas', 'الناس', 'Mankind', 'Les Hommes');

CREATE TABLE ayah (id INTEGER PRIMARY KEY, sura INTEGER, aya INTEGER, hizb INTEGER, position_in_hizb INTEGER, juz INTEGER, position_in_juz INTEGER,
  page INTEGER, position_in_page INTEGER, text TEXT, tafsir_muyassar TEXT, transliteration TEXT, translation_en TEXT, translation_fr TEXT);
INSERT INTO ayah VALUES (1, 1, 1, 1, 1, 1, 1, 1, 1, 'بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ', 'أبتدئ قراءة القرآن باسم الله الرحمن الرحيم مستعينًا به.', 'Bismillāhi r-raḥmāni r-raḥīm', 'In the name of Allah, the Most Gracious, the Most Merciful.', 'Au nom d''Allah, le Tout Miséricordieux, le Très Miséricordieux.');
INSERT INTO ayah VALUES (2, 1, 2, 1, 2, 1, 2, 1, 2, 'الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ', 'الثناء على الله بصفاته كلها، فهو رب الخلق أجمعين.', 'Al-ḥamdu lillāhi rabbi l-ʿālamīn', 'Praise be to Allah, Lord of the worlds.', 'Louange à Allah, Seigneur des mondes.');
INSERT INTO ayah VALUES (3, 1, 3, 1, 3, 1, 3, 1, 3, 'الرَّحْمَٰنِ الرَّحِيمِ', 'ذو الرحمة الواسعة لجميع خلقه.', 'Ar-raḥmāni r-raḥīm', 'The Most Gracious, the Most Merciful.', 'Le Tout Miséricordieux, le Très Miséricordieux.');
INSERT INTO ayah VALUES (4, 1, 4, 1, 4, 1, 4, 1, 4, 'مَالِكِ يَوْمِ الدِّينِ', 'وهو وحده المالك ليوم الحساب والجزاء.', 'Māliki yawmi d-dīn', 'Master of the Day of Judgement.', 'Maître du Jour de la rétribution.');
INSERT INTO ayah VALUES (5, 1, 5, 1, 5, 1, 5, 1, 5, 'إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ', 'لا نعبد إلا إياك، ولا نستعين إلا بك.', 'Iyyāka naʿbudu wa-iyyāka nastaʿīn', 'You alone we worship, and You alone we ask for help.', 'C''est Toi que nous adorons, et c''est Toi dont nous implorons le secours.');
INSERT INTO ayah VALUES (6, 1, 6, 1, 6, 1, 6, 1, 6, 'اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ', 'دلنا على الطريق المستقيم وثبتنا عليه.', 'Ihdinā ṣ-ṣirāṭa l-mustaqīm', 'Guide us to the straight path,', 'Guide-nous vers le droit chemin,');
INSERT INTO ayah VALUES (7, 1, 7, 1, 7, 1, 7, 1, 7, 'صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ', 'طريق الذين أنعمت عليهم، لا طريق المغضوب عليهم ولا الضالين.', 'Ṣirāṭa lladhīna anʿamta ʿalayhim ghayri l-maghḍūbi ʿalayhim wa-lā ḍ-ḍāllīn', 'the path of those You have blessed, not of those who earned anger, nor of those who went astray.', 'le chemin de ceux que Tu as comblés de faveurs, non de ceux qui ont encouru Ta colère, ni des égarés.');
INSERT INTO ayah VALUES (8, 112, 1, 60, 1, 30, 1, 604, 1, 'قُلْ هُوَ اللَّهُ أَحَدٌ', 'قل: هو الله المتفرد بالألوهية.', 'Qul huwa llāhu aḥad', 'Say: He is Allah, the One.', 'Dis : Il est Allah, Unique.');
INSERT INTO ayah VALUES (9, 112, 2, 60, 2, 30, 2, 604, 2, 'اللَّهُ الصَّمَدُ', 'الله الذي يقصده الخلق في حاجاتهم.', 'Allāhu ṣ-ṣamad', 'Allah, the Eternal Refuge.', 'Allah, le Seul à être imploré.');
INSERT INTO ayah VALUES (10, 112, 3, 60, 3, 30, 3, 604, 3, 'لَمْ يَلِدْ وَلَمْ يُولَدْ', 'ليس له ولد ولا والد.', 'Lam yalid wa-lam yūlad', 'He neither begets nor is born,', 'Il n''a jamais engendré, n''a pas été engendré non plus,');
INSERT INTO ayah VALUES (11, 112, 4, 60, 4, 30, 4, 604, 4, 'وَلَمْ يَكُن لَّهُ كُفُوًا أَحَدٌ', 'ولا مثيل له في ذاته ولا صفاته.', 'Wa-lam yakun lahū kufuwan aḥad', 'and there is none comparable to Him.', 'et nul n''est égal à Lui.');
INSERT INTO ayah VALUES (12, 113, 1, 60, 5, 30, 5, 604, 5, 'قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ', 'أعتصم برب الصبح.', 'Qul aʿūdhu bi-rabbi l-falaq', 'Say: I seek refuge in the Lord of daybreak,', 'Dis : Je cherche protection auprès du Seigneur de l''aube naissante,');
INSERT INTO ayah VALUES (13, 113, 2, 60, 6, 30, 6, 604, 6, 'مِن شَرِّ مَا خَلَقَ', 'من شر جميع المخلوقات.', 'Min sharri mā khalaq', 'from the evil of what He has created,', 'contre le mal des êtres qu''Il a créés,');
INSERT INTO ayah VALUES (14, 113, 3, 60, 7, 30, 7, 604, 7, 'وَمِن شَرِّ غَاسِقٍ إِذَا وَقَبَ', 'ومن شر الليل إذا أظلم.', 'Wa-min sharri ghāsiqin idhā waqab', 'and from the evil of the darkness when it settles,', 'contre le mal de l''obscurité quand elle s''étend,');
INSERT INTO ayah VALUES (15, 113, 4, 60, 8, 30, 8, 604, 8, 'وَمِن شَرِّ النَّفَّاثَاتِ فِي الْعُقَدِ', 'ومن شر الساحرات.', 'Wa-min sharri n-naffāthāti fī l-ʿuqad', 'and from the evil of those who blow on knots,', 'contre le mal de celles qui soufflent sur les nœuds,');
INSERT INTO ayah VALUES (16, 113, 5, 60, 9, 30, 9, 604, 9, 'وَمِن شَرِّ حَاسِدٍ إِذَا حَسَدَ', 'ومن شر الحاسد إذا حسد.', 'Wa-min sharri ḥāsidin idhā ḥasad', 'and from the evil of the envier when he envies.', 'et contre le mal de l''envieux quand il envie.');
INSERT INTO ayah VALUES (17, 114, 1, 60, 10, 30, 10, 604, 10, 'قُلْ أَعُوذُ بِرَبِّ النَّاسِ', 'أعتصم برب الناس.', 'Qul aʿūdhu bi-rabbi n-nās', 'Say: I seek refuge in the Lord of mankind,', 'Dis : Je cherche protection auprès du Seigneur des hommes,');
INSERT INTO ayah VALUES (18, 114, 2, 60, 11, 30, 11, 604, 11, 'مَلِكِ النَّاسِ', 'مالكهم المتصرف فيهم.', 'Maliki n-nās', 'the King of mankind,', 'le Souverain des hommes,');
INSERT INTO ayah VALUES (19, 114, 3, 60, 12, 30, 12, 604, 12, 'إِلَٰهِ النَّاسِ', 'معبودهم بحق.', 'Ilāhi n-nās', 'the God of mankind,', 'Dieu des hommes,');
INSERT INTO ayah VALUES (20, 114, 4, 60, 13, 30, 13, 604, 13, 'مِن شَرِّ الْوَسْوَاسِ الْخَنَّاسِ', 'من شر الشيطان الذي يوسوس ويتأخر عند ذكر الله.', 'Min sharri l-waswāsi l-khannās', 'from the evil of the retreating whisperer,', 'contre le mal du mauvais conseiller, furtif,');
INSERT INTO ayah VALUES (21, 114, 5, 60, 14, 30, 14, 604, 14, 'الَّذِي يُوَسْوِسُ فِي صُدُورِ النَّاسِ', 'الذي يلقي الشر في قلوب الناس.', 'Alladhī yuwaswisu fī ṣudūri n-nās', 'who whispers in the hearts of mankind,', 'qui souffle le mal dans les poitrines des hommes,');
INSERT INTO ayah VALUES (22, 114, 6, 60, 15, 30, 15, 604, 15, 'مِنَ الْجِنَّةِ وَالنَّاسِ', 'من شياطين الجن والإنس.', 'Mina l-jinnati wa-n-nās', 'from among the jinn and mankind.', 'qu''il soit un djinn ou un être humain.');
