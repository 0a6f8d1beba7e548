#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied into
# target/aars (Maven puts no AAR on a class path) and makes R and resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/android"

unpack() { # $1 = aar, $2 = class output
    local aar=$1 out=$2 name tmp
    name=$(basename "$aar" .aar)
    tmp="$T/aar-unpacked/$name"
    rm -rf "$tmp" && mkdir -p "$tmp"
    unzip -qq -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out"
    done
    rm -rf "$out/META-INF"
    rm -f "$aar"
}

packages=()
res_args=()
for aar in "$T"/aars/main/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    unpack "$aar" "$T/classes"
    rm -f "$T/aars/test/$name.aar"
    # The app's AARs (not the test ones) bring their resources, and their R in their package.
    dir="$T/aar-unpacked/$name"
    has_res=false
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        has_res=true
        res_args+=(-S "$dir/res")
    fi
    if $has_res || [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$aar" ] || continue
    unpack "$aar" "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/android/resources.ap_" \
    ${extra:+--extra-packages "$extra"}
