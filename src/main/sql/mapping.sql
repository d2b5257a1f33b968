-- Word data of mapping.sqlite (Room database com.elneTra.repository.room_repository.MappingDatabase,
-- version 3). build/make_db.py turns this file into the asset; the table and room_master_table
-- statements are the ones of MappingDatabase_Impl.createAllTables.
-- englishwordinfo.eid, hindiwordinfo.hid and meaningattributes.rid are the keys a
-- hindienglishpair row names in its eid, hid and rid; its own id is what the favourite toggle
-- updates. Each key space is numbered apart (eid 101.., hid 201.., rid 301.., pair id 1001..),
-- so pair ids never meet the ids of vocab_word_table.
PRAGMA user_version = 3;

CREATE TABLE IF NOT EXISTS `hindiwordinfo` (`id` INTEGER NOT NULL, `hid` INTEGER, `hword` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `meaningattributes` (`rid` INTEGER, `egrammar` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `englishwordinfo` (`id` INTEGER NOT NULL, `eid` INTEGER, `eword` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `hindienglishpair` (`id` INTEGER NOT NULL, `eid` INTEGER, `hid` INTEGER, `rid` INTEGER, `favorite` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2c7ed39294dfcef0053795b905e930');

-- English words
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (1, 101, 'letter');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (2, 102, 'butter');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (3, 103, 'bottle');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (4, 104, 'kitten');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (5, 105, 'attack');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (6, 106, 'bazaar');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (7, 107, 'naan');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (8, 108, 'sheep');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (9, 109, 'tree');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (10, 110, 'sweet');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (11, 111, 'green');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (12, 112, 'sleep');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (13, 113, 'ladder');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (14, 114, 'hidden');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (15, 115, 'sudden');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (16, 116, 'address');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (17, 117, 'psychology');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (18, 118, 'tipsy');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (19, 119, 'school');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (20, 120, 'moon');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (21, 121, 'book');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (22, 122, 'foolish');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (23, 123, 'soon');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (24, 124, 'hammer');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (25, 125, 'summer');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (26, 126, 'common');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (27, 127, 'dinner');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (28, 128, 'funny');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (29, 129, 'banner');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (30, 130, 'annual');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (31, 131, 'apple');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (32, 132, 'happen');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (33, 133, 'pepper');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (34, 134, 'sugar');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (35, 135, 'fruit');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (36, 136, 'hurry');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (37, 137, 'jump');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (38, 138, 'river');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (39, 139, 'garden');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (40, 140, 'forget');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (41, 141, 'honest');
INSERT INTO `englishwordinfo` (`id`, `eid`, `eword`) VALUES (42, 142, 'bright');

-- Hindi words
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (1, 201, 'पत्र');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (2, 202, 'मक्खन');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (3, 203, 'बोतल');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (4, 204, 'बिल्ली का बच्चा');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (5, 205, 'हमला');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (6, 206, 'बाज़ार');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (7, 207, 'नान');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (8, 208, 'भेड़');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (9, 209, 'पेड़');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (10, 210, 'मीठा');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (11, 211, 'हरा');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (12, 212, 'सोना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (13, 213, 'सीढ़ी');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (14, 214, 'छिपा हुआ');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (15, 215, 'अचानक');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (16, 216, 'पता');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (17, 217, 'मनोविज्ञान');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (18, 218, 'नशे में');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (19, 219, 'विद्यालय');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (20, 220, 'चाँद');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (21, 221, 'किताब');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (22, 222, 'मूर्ख');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (23, 223, 'जल्द ही');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (24, 224, 'हथौड़ा');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (25, 225, 'गर्मी');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (26, 226, 'सामान्य');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (27, 227, 'रात का खाना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (28, 228, 'मज़ेदार');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (29, 229, 'पताका');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (30, 230, 'वार्षिक');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (31, 231, 'सेब');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (32, 232, 'घटित होना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (33, 233, 'काली मिर्च');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (34, 234, 'शक्कर');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (35, 235, 'फल');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (36, 236, 'जल्दी करना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (37, 237, 'कूदना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (38, 238, 'नदी');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (39, 239, 'बगीचा');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (40, 240, 'भूलना');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (41, 241, 'ईमानदार');
INSERT INTO `hindiwordinfo` (`id`, `hid`, `hword`) VALUES (42, 242, 'उज्ज्वल');

-- Grammar of each meaning
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (301, 'noun', 1);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (302, 'noun', 2);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (303, 'noun', 3);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (304, 'noun', 4);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (305, 'noun', 5);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (306, 'noun', 6);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (307, 'noun', 7);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (308, 'noun', 8);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (309, 'noun', 9);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (310, 'adjective', 10);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (311, 'adjective', 11);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (312, 'verb', 12);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (313, 'noun', 13);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (314, 'adjective', 14);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (315, 'adjective', 15);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (316, 'noun', 16);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (317, 'noun', 17);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (318, 'adjective', 18);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (319, 'noun', 19);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (320, 'noun', 20);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (321, 'noun', 21);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (322, 'adjective', 22);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (323, 'adverb', 23);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (324, 'noun', 24);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (325, 'noun', 25);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (326, 'adjective', 26);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (327, 'noun', 27);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (328, 'adjective', 28);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (329, 'noun', 29);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (330, 'adjective', 30);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (331, 'noun', 31);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (332, 'verb', 32);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (333, 'noun', 33);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (334, 'noun', 34);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (335, 'noun', 35);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (336, 'verb', 36);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (337, 'verb', 37);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (338, 'noun', 38);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (339, 'noun', 39);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (340, 'verb', 40);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (341, 'adjective', 41);
INSERT INTO `meaningattributes` (`rid`, `egrammar`, `id`) VALUES (342, 'adjective', 42);

-- Pairs: English word, its Hindi meaning and the meaning's grammar
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1001, 101, 201, 301, 0); -- letter = पत्र
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1002, 102, 202, 302, 0); -- butter = मक्खन
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1003, 103, 203, 303, 0); -- bottle = बोतल
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1004, 104, 204, 304, 0); -- kitten = बिल्ली का बच्चा
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1005, 105, 205, 305, 0); -- attack = हमला
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1006, 106, 206, 306, 0); -- bazaar = बाज़ार
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1007, 107, 207, 307, 0); -- naan = नान
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1008, 108, 208, 308, 0); -- sheep = भेड़
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1009, 109, 209, 309, 0); -- tree = पेड़
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1010, 110, 210, 310, 0); -- sweet = मीठा
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1011, 111, 211, 311, 0); -- green = हरा
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1012, 112, 212, 312, 0); -- sleep = सोना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1013, 113, 213, 313, 0); -- ladder = सीढ़ी
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1014, 114, 214, 314, 0); -- hidden = छिपा हुआ
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1015, 115, 215, 315, 0); -- sudden = अचानक
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1016, 116, 216, 316, 0); -- address = पता
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1017, 117, 217, 317, 0); -- psychology = मनोविज्ञान
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1018, 118, 218, 318, 0); -- tipsy = नशे में
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1019, 119, 219, 319, 0); -- school = विद्यालय
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1020, 120, 220, 320, 0); -- moon = चाँद
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1021, 121, 221, 321, 0); -- book = किताब
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1022, 122, 222, 322, 0); -- foolish = मूर्ख
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1023, 123, 223, 323, 0); -- soon = जल्द ही
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1024, 124, 224, 324, 0); -- hammer = हथौड़ा
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1025, 125, 225, 325, 0); -- summer = गर्मी
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1026, 126, 226, 326, 0); -- common = सामान्य
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1027, 127, 227, 327, 0); -- dinner = रात का खाना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1028, 128, 228, 328, 0); -- funny = मज़ेदार
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1029, 129, 229, 329, 0); -- banner = पताका
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1030, 130, 230, 330, 0); -- annual = वार्षिक
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1031, 131, 231, 331, 0); -- apple = सेब
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1032, 132, 232, 332, 0); -- happen = घटित होना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1033, 133, 233, 333, 0); -- pepper = काली मिर्च
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1034, 134, 234, 334, 0); -- sugar = शक्कर
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1035, 135, 235, 335, 0); -- fruit = फल
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1036, 136, 236, 336, 0); -- hurry = जल्दी करना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1037, 137, 237, 337, 0); -- jump = कूदना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1038, 138, 238, 338, 0); -- river = नदी
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1039, 139, 239, 339, 0); -- garden = बगीचा
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1040, 140, 240, 340, 0); -- forget = भूलना
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1041, 141, 241, 341, 0); -- honest = ईमानदार
INSERT INTO `hindienglishpair` (`id`, `eid`, `hid`, `rid`, `favorite`) VALUES (1042, 142, 242, 342, 0); -- bright = उज्ज्वल
