#!/bin/sh -e
# Builds the app and starts it under Robolectric.
npm ci
mkdir -p target && cd target
echo "<project><modelVersion>4.0.0</modelVersion><groupId>app</groupId><artifactId>app</artifactId><version>1</version>
<dependencies>$(echo androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.2.0:aar \
    androidx.webkit:webkit:1.12.1:aar org.apache.cordova:framework:10.1.1:aar junit:junit:4.13.2:jar \
    org.robolectric:android-all:14-robolectric-10818077:jar org.robolectric:robolectric:4.18.1:jar |
    sed 's#\([^ :]*\):\([^ :]*\):\([^ :]*\):\([^ ]*\)#<dependency><groupId>\1</groupId><artifactId>\2</artifactId><version>\3</version><type>\4</type></dependency>#g'
)</dependencies></project>" > pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
C=../node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $C/res -o lib/capacitor.zip
for a in lib/*.aar; do
    b=${a%.aar}
    unzip -qo $a -d $b
    mv $b/classes.jar $b.jar
    [ ! -d $b/res ] || aapt2 compile --dir $b/res -o $b.zip
    P=$P$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $b/AndroidManifest.xml):
done
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml lib/*.zip --java java \
    --extra-packages ${P}com.getcapacitor.android -A ../src/main/assets -A $C/assets -o app.ap_
javac -d classes -cp "lib/*" $(find ../src/*/java $C/java java -name '*.java')
mkdir -p classes/com/android/tools
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
java -cp "classes:lib/*" org.junit.runner.JUnitCore city.amdjarass.pw.client.MainActivityTest
