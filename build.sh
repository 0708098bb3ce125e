#!/bin/sh
# Builds the app into target/, then starts MainActivity under Robolectric and runs its test.
set -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=
for a in $T/lib/*.aar; do
d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
P=${P:+$P:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d.zip; fi
done
aapt2 compile --dir $C/res -o $T/lib/capacitor.zip
aapt2 compile --dir src/main/res -o $T/app.zip
mkdir -p $T/gen $T/classes/com/android/tools
aapt2 link -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -o $T/app.apk -A src/main/assets -A $C/assets --java $T/gen --custom-package com.getcapacitor.android --extra-packages $P $T/lib/*.zip --auto-add-overlay -R $T/app.zip
javac -d $T/classes -cp "$T/lib/*" $(find src $C/java $T/gen -name '*.java')
echo android_resource_apk=$T/app.apk > $T/classes/com/android/tools/test_config.properties
java -cp "$T/classes:$T/lib/*" org.junit.runner.JUnitCore com.dalleto.liftlog.MainActivityTest
