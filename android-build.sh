#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. Unpacks the AARs that copy-dependencies put in
# target/aar/{main,test}, puts their classes on the class path, and lets Debian's aapt (v1) make R for the app
# and every library package from src/main/res and the libraries' res, and the resource apk Robolectric reads.
set -euo pipefail
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf target/aar/unpacked && mkdir -p target/aar/unpacked
mkdir -p target/classes target/test-classes/com/android/tools target/generated-sources/r
res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    for aar in target/aar/"$scope"/*.aar; do
        [ -e "$aar" ] || continue
        dir=target/aar/unpacked/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
        done
        [ "$scope" = main ] || continue
        if [ -d "$dir/res" ]; then
            # library res is written for aapt2: rewrite what aapt v1 refuses
            for values in "$dir"/res/values*/*.xml; do
                [ -e "$values" ] || continue
                sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$values"
            done
            res+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
# Robolectric finds the app's manifest and resources through this file on the test class path.
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=cn.lorleria.yd.print
EOF
