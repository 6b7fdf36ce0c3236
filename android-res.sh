#!/usr/bin/env bash
# Unpacks the AARs that Maven lists (androidx.test ones, for the tests alone, into target/test-classes, the rest into target/classes)
# and links the app's resources over theirs with aapt2 into target/resources.ap_ and the libraries' R sources.
set -euo pipefail
cd target
rm -rf aar gen && mkdir -p aar gen classes test-classes
pkgs=() res=()
for a in $(tr ':' ' ' < aars.txt); do
    d=aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    out=classes; [[ $a != */androidx/test/* ]] || out=test-classes
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out"
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d.zip"; res+=(-R "$d.zip"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ ! -s "$d/R.txt" ] || [ "$p" = androidx.recyclerview ] || pkgs+=("$p")
done
aapt2 compile --dir ../src/main/res -o aar/app.zip
aapt2 link -o resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest ../src/main/AndroidManifest.xml --auto-add-overlay --java gen \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${res[@]}" -R aar/app.zip
rm gen/com/syrevik/radiopapua/R.java
