#!/bin/sh -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
T=target
P=com.getcapacitor.android
mkdir -p $T/aar $T/res $T/classes
for a in $T/lib/*.aar; do
 n=$(basename $a .aar)
 unzip -qo $a -d $T/aar/$n
 unzip -qo $T/aar/$n/classes.jar -d $T/classes
 [ -d $T/aar/$n/res ] && aapt2 compile --dir $T/aar/$n/res -o $T/res/$n.zip
 P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/res/capacitor.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -I $T/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $T/res/*.zip --java $T/gen --custom-package com.getcapacitor.android --extra-packages $P -o $T/app.ap_
javac -d $T/classes -cp "$T/classes:$T/lib/*" $(find $C/java $T/gen -name '*.java')
mvn test
