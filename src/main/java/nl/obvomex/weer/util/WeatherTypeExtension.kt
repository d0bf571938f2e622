package nl.obvomex.weer.util

import nl.obvomex.weer.R

/*
 * Lookups from a nullable weather type code to resource ids. Both functions keep no state and
 * depend only on their argument, so the same code always yields the same id.
 */

/**
 * Maps a weather type code to a drawable resource id. Every code from 1364 to 1448 has an icon.
 * Null, and any value outside that range, gets ic_weather_no_data, so a caller always receives
 * a drawable id and never has to handle a missing one.
 */
fun Int?.toIcon(): Int {
    // A null code matches no branch and falls through to ic_weather_no_data. The comparison is
    // by value, so separately created Integer objects with the same number still match. Three codes reuse
    // another code's drawable: 1441 shows the 1371 heavy rain icon, 1442 the 1372 sunny icon and
    // 1448 the 1368 thunderstorm icon. Replacing one of those drawables therefore changes what
    // two codes show. The wind direction codes are tested out of numeric order: 1436 down to
    // 1424, then 1439 down to 1437. Each value matches at most one branch, so the order does not
    // change the result. 1424 gives windrichting_a and 1439 gives windrichting_p, sixteen
    // directions in all.
    return when (this) {
        1364 -> R.drawable.ic_1364_warning_slipperiness
        1365 -> R.drawable.ic_1365_warning_extremeheat
        1366 -> R.drawable.ic_1366_warning_waterspout
        1367 -> R.drawable.ic_1367_warning_extremecold
        1368 -> R.drawable.ic_1368_warning_thunderstorm
        1369 -> R.drawable.ic_1369_warning_windgusts
        1370 -> R.drawable.ic_1370_warning_lowvisibility
        1371 -> R.drawable.ic_1371_warning_heavyrain
        1372 -> R.drawable.ic_1372_sunny
        1373 -> R.drawable.ic_1373_clearsky_night
        1374 -> R.drawable.ic_1374_mostlycloudy
        1375 -> R.drawable.ic_1375_partlysunny
        1376 -> R.drawable.ic_1376_clear_night
        1377 -> R.drawable.ic_1377_lightrain_mostlycloudy
        1378 -> R.drawable.ic_1378_moderaterain_mostlycloudy
        1379 -> R.drawable.ic_1379_heavyrain_mostlycloudy
        1380 -> R.drawable.ic_1380_lightshowers_clearing
        1381 -> R.drawable.ic_1381_lightshowers_clearingnight
        1382 -> R.drawable.ic_1382_moderateshower_clearing
        1383 -> R.drawable.ic_1383_moderateshower_clearingnight
        1384 -> R.drawable.ic_1384_heavyrain_clearing
        1385 -> R.drawable.ic_1385_heavyreain_clearingnight
        1386 -> R.drawable.ic_1386_drizzle_mostlycloudy
        1387 -> R.drawable.ic_1387_drizzle_clearing
        1388 -> R.drawable.ic_1388_drizzle_clearingnight
        1389 -> R.drawable.ic_1389_thunder_moderaterain_mostlycloudy
        1390 -> R.drawable.ic_1390_thunder_heavyrain_mostlycloudy
        1391 -> R.drawable.ic_1391_thunder_moderaterain_clearing
        1392 -> R.drawable.ic_1392_thunder_moderaterain_clearingnight
        1393 -> R.drawable.ic_1393_thunder_heavyrain_clearing
        1394 -> R.drawable.ic_1394_thunder_heavyrain_clearingnight
        1395 -> R.drawable.ic_1395_thunder_hail_mostlycloudy
        1396 -> R.drawable.ic_1396_thunder_hail_clearing
        1397 -> R.drawable.ic_1397_thunderstorm_hail_with_clear_spells
        1398 -> R.drawable.ic_1398_windershowers_thunderstorms_mostlycloudy
        1399 -> R.drawable.ic_1399_windershowers_thunderstorms_clearing
        1400 -> R.drawable.ic_1400_windershowers_thunder_clearingnight
        1401 -> R.drawable.ic_1401_snowshower_thunder_mostlycloudy
        1402 -> R.drawable.ic_1402_snowshower_thunder_clearing
        1403 -> R.drawable.ic_1403_snowshower_thunder_clearingnight
        1404 -> R.drawable.ic_1404_lightsnowshower_mostlycloudy
        1405 -> R.drawable.ic_1405_lightsnowshower_clearing
        1406 -> R.drawable.ic_1406_lightsnowshower_clearingnight
        1407 -> R.drawable.ic_1407_moderatesnowshower_mostlycloudy
        1408 -> R.drawable.ic_1408_moderatesnowshower_clearing
        1409 -> R.drawable.ic_1409_moderatesnowshower_clearingnight
        1410 -> R.drawable.ic_1410_heavysnowshower_mostlycloudy
        1411 -> R.drawable.ic_1411_heavysnowshower_clearing
        1412 -> R.drawable.ic_1412_heavysnowshower_clearingnight
        1413 -> R.drawable.ic_1413_wetsnowshower_mostlycloudy
        1414 -> R.drawable.ic_1414_wetsnowshower_clearing
        1415 -> R.drawable.ic_1415_wetsnowshower_clearingnight
        1416 -> R.drawable.ic_1416_hailstorm_mostlycloudy
        1417 -> R.drawable.ic_1417_hailstorm_clearing
        1418 -> R.drawable.ic_1418_hailstorm_clearingnight
        1419 -> R.drawable.ic_1419_slipperiness_dueice
        1420 -> R.drawable.ic_1420_mist
        1421 -> R.drawable.ic_1421_mist_then_sun
        1422 -> R.drawable.ic_1422_mist_then_clearing
        1423 -> R.drawable.ic_1423_windy_withgusts
        1436 -> R.drawable.ic_1436_windrichting_m
        1435 -> R.drawable.ic_1435_windrichting_l
        1434 -> R.drawable.ic_1434_windrichting_k
        1433 -> R.drawable.ic_1433_windrichting_j
        1432 -> R.drawable.ic_1432_windrichting_i
        1431 -> R.drawable.ic_1431_windrichting_h
        1430 -> R.drawable.ic_1430_windrichting_g
        1429 -> R.drawable.ic_1429_windrichting_f
        1428 -> R.drawable.ic_1428_windrichting_e
        1427 -> R.drawable.ic_1427_windrichting_d
        1426 -> R.drawable.ic_1426_windrichting_c
        1425 -> R.drawable.ic_1425_windrichting_b
        1424 -> R.drawable.ic_1424_windrichting_a
        1439 -> R.drawable.ic_1439_windrichting_p
        1438 -> R.drawable.ic_1438_windrichting_o
        1437 -> R.drawable.ic_1437_windrichting_n
        1440 -> R.drawable.ic_1440_variable_wind_direction
        1441 -> R.drawable.ic_1371_warning_heavyrain
        1442 -> R.drawable.ic_1372_sunny
        1443 -> R.drawable.ic_1443_rainchance
        1444 -> R.drawable.ic_wind
        1445 -> R.drawable.ic_uv_sunpower
        1446 -> R.drawable.ic_1446_constant_lightening
        1447 -> R.drawable.ic_1447_thin_high_clouds
        1448 -> R.drawable.ic_1368_warning_thunderstorm
        else -> R.drawable.ic_weather_no_data
    }
}

/**
 * Maps a weather type code to the string resource id of its name. It covers exactly the same
 * 1364 to 1448 range as toIcon. A code added to only one of the two functions would show a real
 * icon with the no data text, or a real name with the no data icon. Null and any code outside
 * the range return generic_no_data_available.
 */
fun Int?.toName(): Int {
    // As in toIcon, a null matches no branch and reaches generic_no_data_available. Codes are
    // tested in ascending order, and each one gets
    // its own weather_type_<code> string. That includes 1441, 1442 and 1448, whose icons are
    // shared, so two codes showing the same icon still show different names.
    return when (this) {
        1364 -> R.string.weather_type_1364
        1365 -> R.string.weather_type_1365
        1366 -> R.string.weather_type_1366
        1367 -> R.string.weather_type_1367
        1368 -> R.string.weather_type_1368
        1369 -> R.string.weather_type_1369
        1370 -> R.string.weather_type_1370
        1371 -> R.string.weather_type_1371
        1372 -> R.string.weather_type_1372
        1373 -> R.string.weather_type_1373
        1374 -> R.string.weather_type_1374
        1375 -> R.string.weather_type_1375
        1376 -> R.string.weather_type_1376
        1377 -> R.string.weather_type_1377
        1378 -> R.string.weather_type_1378
        1379 -> R.string.weather_type_1379
        1380 -> R.string.weather_type_1380
        1381 -> R.string.weather_type_1381
        1382 -> R.string.weather_type_1382
        1383 -> R.string.weather_type_1383
        1384 -> R.string.weather_type_1384
        1385 -> R.string.weather_type_1385
        1386 -> R.string.weather_type_1386
        1387 -> R.string.weather_type_1387
        1388 -> R.string.weather_type_1388
        1389 -> R.string.weather_type_1389
        1390 -> R.string.weather_type_1390
        1391 -> R.string.weather_type_1391
        1392 -> R.string.weather_type_1392
        1393 -> R.string.weather_type_1393
        1394 -> R.string.weather_type_1394
        1395 -> R.string.weather_type_1395
        1396 -> R.string.weather_type_1396
        1397 -> R.string.weather_type_1397
        1398 -> R.string.weather_type_1398
        1399 -> R.string.weather_type_1399
        1400 -> R.string.weather_type_1400
        1401 -> R.string.weather_type_1401
        1402 -> R.string.weather_type_1402
        1403 -> R.string.weather_type_1403
        1404 -> R.string.weather_type_1404
        1405 -> R.string.weather_type_1405
        1406 -> R.string.weather_type_1406
        1407 -> R.string.weather_type_1407
        1408 -> R.string.weather_type_1408
        1409 -> R.string.weather_type_1409
        1410 -> R.string.weather_type_1410
        1411 -> R.string.weather_type_1411
        1412 -> R.string.weather_type_1412
        1413 -> R.string.weather_type_1413
        1414 -> R.string.weather_type_1414
        1415 -> R.string.weather_type_1415
        1416 -> R.string.weather_type_1416
        1417 -> R.string.weather_type_1417
        1418 -> R.string.weather_type_1418
        1419 -> R.string.weather_type_1419
        1420 -> R.string.weather_type_1420
        1421 -> R.string.weather_type_1421
        1422 -> R.string.weather_type_1422
        1423 -> R.string.weather_type_1423
        1424 -> R.string.weather_type_1424
        1425 -> R.string.weather_type_1425
        1426 -> R.string.weather_type_1426
        1427 -> R.string.weather_type_1427
        1428 -> R.string.weather_type_1428
        1429 -> R.string.weather_type_1429
        1430 -> R.string.weather_type_1430
        1431 -> R.string.weather_type_1431
        1432 -> R.string.weather_type_1432
        1433 -> R.string.weather_type_1433
        1434 -> R.string.weather_type_1434
        1435 -> R.string.weather_type_1435
        1436 -> R.string.weather_type_1436
        1437 -> R.string.weather_type_1437
        1438 -> R.string.weather_type_1438
        1439 -> R.string.weather_type_1439
        1440 -> R.string.weather_type_1440
        1441 -> R.string.weather_type_1441
        1442 -> R.string.weather_type_1442
        1443 -> R.string.weather_type_1443
        1444 -> R.string.weather_type_1444
        1445 -> R.string.weather_type_1445
        1446 -> R.string.weather_type_1446
        1447 -> R.string.weather_type_1447
        1448 -> R.string.weather_type_1448
        else -> R.string.generic_no_data_available
    }
}
